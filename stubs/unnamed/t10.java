package unnamed;

/** Stand-in for a measurement internal type (obfuscated name): the clock. */
public class t10 {
    public long a() {
        return System.currentTimeMillis();
    }

    public long b() {
        return android.os.SystemClock.elapsedRealtime();
    }
}
