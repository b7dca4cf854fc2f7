package unnamed;

/** Stand-in for a measurement internal type: the clock. */
public class TimeSource {
    public long now() {
        return System.currentTimeMillis();
    }
}
