package unnamed;

import android.util.Log;

/** Stand-in for a crash-report kit internal type: says whether a tag logs at a level. */
public class LogLevelChecker {
    public boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }
}
