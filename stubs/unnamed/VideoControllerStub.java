package unnamed;

import android.os.IBinder;

/** Stand-in for an ads SDK internal type: turns a binder into the video controller. */
public final class VideoControllerStub {
    public static VideoControllerApi asInterface(IBinder binder) {
        return binder == null ? null : () -> binder;
    }
}
