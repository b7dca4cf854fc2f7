package unnamed;

import android.os.Looper;

/** Stand-in for an ads SDK internal type: tells whether the caller runs on the main thread. */
public final class MainThreadChecker {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
