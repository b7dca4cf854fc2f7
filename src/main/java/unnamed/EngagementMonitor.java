/*
 * Gives an engagement tracker, a dispatch helper and a request holder this monitor at
 * construction, and forwards engagement records to the tracker. It can also queue a timed update
 * task on the worker scheduler and lazily create a main-looper handler. getHandler returns null
 * until ensureHandler has run.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class EngagementMonitor extends BaseMeasurement {

    public DispatchHelper dispatchHelper;
    public EngagementTracker engagementTracker;
    public RequestHolder requestHolder;
    public Handler handler;

    public EngagementMonitor(AppMeasurementContext context)
    {
        super(context);
        dispatchHelper = new DispatchHelper(this);
        engagementTracker = new EngagementTracker(this);
        requestHolder = new RequestHolder(this);
    }

    public final boolean recordEngagement(boolean fromApp, boolean fromTimer, long engagementNow)
    {
        return engagementTracker.recordEngagement(fromApp, fromTimer, engagementNow);
    }

    public final void postUpdateTask()
    {
        // The time is read before queuing, so the task carries the moment it was posted, not when
        // it runs; the cast fails if the context clock is not a WallClock.
        long now = ((WallClock) appContext.clock).now();
        WorkerScheduler scheduler = getScheduler();
        TimedUpdateTask task = new TimedUpdateTask(this, now);
        scheduler.checkInitialized();
        SharedUtils.checkNotNull(task);
        scheduler.enqueue(new LoggingFutureTask(scheduler, task, "Task exception on worker thread"));
    }

    public final void ensureHandler()
    {
        verifyReady();
        if (handler == null) {
            handler = new MainLooperHandler(Looper.getMainLooper());
        }
    }

    public static Handler getHandler(EngagementMonitor service)
    {
        return service.handler;
    }

    @Override
    public final boolean initializeInternal()
    {
        return false;
    }
}
