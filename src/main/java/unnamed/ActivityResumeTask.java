/*
 * Handles an activity resume at a given time, on the thread verifyThread expects. It logs the time
 * and removes the scheduler's pending callback when removeCallbacksOnResume is on. It then cancels
 * the engagement timer and restarts its timestamps at the resume time. If the core is active, it
 * optionally clears the stored resume flag and dispatches.
 */
package unnamed;

public final class ActivityResumeTask implements Runnable {
    public final EngagementMonitor host;
    public final long startTime;

    public ActivityResumeTask(EngagementMonitor measurementService, long resumeTime) {
        host = measurementService;
        startTime = resumeTime;
    }

    @Override
    public final void run() {
        EngagementMonitor measurementService = host;
        long time = startTime;
        measurementService.verifyThread();
        measurementService.ensureHandler();
        measurementService.logger().verbose.log("Activity resumed, time", Long.valueOf(time));
        RequestHolder scheduler = measurementService.requestHolder;
        scheduler.helper.verifyThread();
        if (scheduler.helper.core.config.isEnabled(MeasurementFlags.removeCallbacksOnResume) && scheduler.pendingCallback != null) {
            EngagementMonitor.getHandler(scheduler.helper).removeCallbacks(scheduler.pendingCallback);
        }
        EngagementTracker tracker = measurementService.engagementTracker;
        tracker.engagementHost.verifyThread();
        tracker.timer.cancel();
        tracker.lastEngagementTime = time;
        // Both timestamps equal the resume time, so time measured after the resume starts from
        // zero.
        tracker.lastCheckTime = tracker.lastEngagementTime;
        DispatchHelper helper = measurementService.dispatchHelper;
        helper.service.verifyThread();
        if (helper.service.core.isActive()) {
            if (helper.service.core.config.isEnabled(MeasurementFlags.resetFlagOnResume)) {
                helper.service.storage().resumeFlag.set(false);
            }
            // The dispatch is stamped with the current wall-clock time, not startTime.
            helper.dispatch(((WallClock) helper.service.core.clock).currentMillis(), false);
        }
    }
}
