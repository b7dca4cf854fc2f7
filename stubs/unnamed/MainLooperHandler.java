package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for a measurement internal type: a handler on the given looper. */
public final class MainLooperHandler extends Handler {
    public MainLooperHandler(Looper looper) {
        super(looper);
    }
}
