package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for an ads SDK internal type: makes the parameter maps of signal queries and keeps the last touch time. */
public final class SignalContext {
    public final Timestamps timestamps = new Timestamps();

    public Map<String, Object> createQueryParams() {
        return new HashMap<>();
    }

    public Map<String, Object> createViewParams() {
        return new HashMap<>();
    }

    /** The time of the last touch. */
    public static final class Timestamps {
        public long last;

        public long lastTimestamp() {
            return last;
        }
    }
}
