package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for a measurement internal type: the measurement's stored values. */
public final class MeasurementPrefs {
    public final AtomicBoolean resumeFlag = new AtomicBoolean();
    public final AtomicLong lastVisibleTime = new AtomicLong();
    public final AtomicLong engagementTime = new AtomicLong();
    public final AtomicReference<String> appInstanceId = new AtomicReference<>();
    public final StringPref instanceIdPref = new StringPref();

    /** A stored string. */
    public static final class StringPref {
        public String value;

        public void store(String newValue) {
            value = newValue;
        }
    }
}
