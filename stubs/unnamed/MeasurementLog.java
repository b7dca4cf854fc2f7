package unnamed;

import android.util.Log;
import java.util.Arrays;

/** Stand-in for a measurement internal type: the measurement log and its levels. */
public final class MeasurementLog {
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel info = new Channel(Log.INFO);
    public final Channel error = new Channel(Log.ERROR);
    public final Channel errors = error;
    public final Channel errorLog = error;

    /** One log level. */
    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message, Object... args) {
            Log.println(priority, "Measurement", args.length == 0 ? message : message + " " + Arrays.toString(args));
        }
    }
}
