package unnamed;

/** Stand-in for an ads SDK internal type: applies the shared signal config to the native signal code, which is not in the app; it does nothing. */
public final class ConfigApplier {
    public static void apply(AdConfig config) {
    }
}
