/*
 * Static helpers for debug logging: log writes label and value concatenated under a tag, and
 * logAndObtainMessage also returns a Message. concat and newBuilder are small string helpers.
 */
package unnamed;

import android.os.Message;
import android.util.Log;

/** The app's logging helpers: each logs under the given tag and some hand back a Message. */
public final class DebugLog {
    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private DebugLog() {
    }

    /** Logs label + value under tag and returns a fresh Message for the caller to fill. */
    public static Message logAndObtainMessage(String label, String value, String tag) {
        log(label, value, tag);
        // Message.obtain hands out a Message from Android's shared pool; the caller fills in what
        // and obj before sending it.
        return Message.obtain();
    }

    public static void log(String label, String value, String tag) {
        // Logged at debug level as label + value, so ("Response : ", "{...}", tag) logs "Response
        // : {...}".
        Log.d(tag, label + value);
    }

    public static String concat(String prefix, int value) {
        // Plain concatenation; concat("n=", 5) returns "n=5".
        return prefix + value;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
