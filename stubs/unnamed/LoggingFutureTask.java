package unnamed;

import android.util.Log;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/** Stand-in for a measurement internal type: a worker task that logs its failure. */
public final class LoggingFutureTask extends FutureTask<Object> {
    public final String message;

    public LoggingFutureTask(WorkerScheduler scheduler, Runnable task, String message) {
        super(task, null);
        this.message = message;
    }

    @Override
    protected void setException(Throwable t) {
        Log.e("Measurement", message, t);
        super.setException(t);
    }
}
