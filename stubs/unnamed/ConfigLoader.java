package unnamed;

/** Stand-in for a measurement internal type: loads the measurement config. */
public final class ConfigLoader {
    public static void check() {
    }
}
