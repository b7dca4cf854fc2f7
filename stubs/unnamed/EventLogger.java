package unnamed;

import android.os.Bundle;

/** Stand-in for a measurement internal type: logs measurement events. */
public class EventLogger {
    public void logEvent(String origin, String name, Bundle params) {
    }

    public void logEvent(String name, String origin, long timestamp, Bundle params, boolean internal, boolean realtime, boolean logged, String source) {
    }
}
