package unnamed;

/** Stand-in for an SDK internal type: the clock. */
public class WallClock {
    public long now() {
        return System.currentTimeMillis();
    }

    public long currentMillis() {
        return System.currentTimeMillis();
    }

    public long elapsedMillis() {
        return android.os.SystemClock.elapsedRealtime();
    }
}
