package unnamed;

import android.os.Bundle;

/** Stand-in for a measurement internal type: logs measurement events. */
public class EventLogger {
    public void logEvent(String origin, String name, Bundle params) {
    }

    public void logEvent(String name, String origin, long timestamp, Bundle params, boolean internal, boolean realtime, boolean logged, String source) {
    }

    /** Logs a signal event: id, extra value, elapsed milliseconds, source and error. */
    public void log(int eventId, int value, long elapsedMillis, String source, Throwable error) {
        android.util.Log.d("Ads", "Signal event " + eventId + " (" + source + ") took " + elapsedMillis + " ms", error);
    }
}
