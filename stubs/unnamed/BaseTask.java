package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for a measurement internal type: a task run once after a delay, until cancelled. */
public abstract class BaseTask implements Runnable {
    public final TaskExecutor executor;
    public Handler handler;

    public BaseTask(TaskExecutor executor) {
        this.executor = executor;
    }

    public final synchronized void schedule(long delayMs) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.removeCallbacks(this);
        handler.postDelayed(this, delayMs);
    }

    public final synchronized void cancel() {
        if (handler != null) {
            handler.removeCallbacks(this);
        }
    }
}
