/*
 * Measures how long the user has been engaged since the last recorded point and logs that time as
 * an "_e" event under "_et". recordEngagement must run on the worker thread after the host is
 * initialized. It stores the time in the host's preferences and reschedules timer.
 * lastEngagementTime starts at construction and moves forward with each recorded event, while only
 * timeSinceLastCheck advances lastCheckTime.
 */
package unnamed;

import android.os.Bundle;

public final class EngagementTracker {
  public final EngagementMonitor engagementHost;
  public long lastEngagementTime;
  public final BaseTask timer;
  public long lastCheckTime;

  public EngagementTracker(final EngagementMonitor engagementHost) {
    this.engagementHost = engagementHost;
    timer = new ReconnectTask(this, engagementHost.app);
    lastEngagementTime = ((WallClock) engagementHost.app.clock).elapsedMillis();
    lastCheckTime = lastEngagementTime;
  }

  public final boolean recordEngagement(
      final boolean fromApp, final boolean fromTimer, final long engagementNow) {
    engagementHost.checkOnWorkerThread();
    engagementHost.checkInitialized();
    ((ForcedLocalBlacklistFlags) ForcedLocalBlacklist.supplier.get()).isEnabled();

    final long elapsed;

    // With USE_CALLER_ENGAGEMENT_TIME on, the caller's engagementNow stands in for the current
    // elapsed time. It must then be on the same elapsed clock as lastEngagementTime.
    if (engagementHost.app.config.isEnabled(MeasurementFlags.USE_CALLER_ENGAGEMENT_TIME)) {
      elapsed = engagementNow;
    } else {
      elapsed = ((WallClock) engagementHost.app.clock).elapsedMillis();
    }
    ConfigLoader.check();
    if (!engagementHost.app.config.isEnabled(MeasurementFlags.GUARD_LAST_VISIBLE_TIME)
        || engagementHost.app.isActive()) {
      engagementHost.preferences().lastVisibleTime.set(
          ((WallClock) engagementHost.app.clock).currentMillis());
    }
    final long stoppedMs = elapsed - lastEngagementTime;
    // Spans under 1000 ms are dropped unless fromApp forces a record. For example,
    // lastEngagementTime 10000 and elapsed 10600 give 600 ms, which is recorded only when fromApp
    // is true.
    if (fromApp || stoppedMs >= 1000) {
      // Under MEASURE_SINCE_LAST_CHECK, a timer-driven call uses the span since the last event.
      // Any other call uses the span since the last check, which also moves lastCheckTime forward.
      final long engagementTime =
          engagementHost.app.config.isEnabled(MeasurementFlags.MEASURE_SINCE_LAST_CHECK)
              ? (fromTimer ? stoppedMs : timeSinceLastCheck())
              : stoppedMs;
      engagementHost.preferences().engagementTime.set(engagementTime);
      engagementHost.logger().verbose.log("Recording user engagement, ms", engagementTime);

      final Bundle params = new Bundle();
      params.putLong("_et", engagementTime);
      ParamUtils.putScreenParams(engagementHost.screenTracker().currentScreen(), params, true);
      if (engagementHost.app.config.isEnabled(MeasurementFlags.MEASURE_SINCE_LAST_CHECK)
          && !engagementHost.app.config.isEnabled(MeasurementFlags.SKIP_TIMER_ENGAGEMENT_EVENT)
          && fromTimer) {
        // "_fr" set to 1 marks a timer-driven record, and it is added only when such records are
        // still logged as events.
        params.putLong("_fr", 1L);
      }
      // With SKIP_TIMER_ENGAGEMENT_EVENT on, a timer call still stores the time and reschedules
      // the timer but logs no event.
      if (!engagementHost.app.config.isEnabled(MeasurementFlags.SKIP_TIMER_ENGAGEMENT_EVENT)
          || !fromTimer) {
        engagementHost.eventLogger().logEvent("auto", "_e", params);
      }

      lastEngagementTime = elapsed;
      // The delay is 3,600,000 minus the stored engagement time, clamped at 0. For example,
      // 1,200,000 ms stored gives 2,400,000, and anything at or above 3,600,000 gives 0.
      timer.cancel();
      // Next run once an hour of engagement has been reached
      timer.schedule(Math.max(0L, 3600000L - engagementHost.preferences().engagementTime.get()));
      return true;
    } else {
      engagementHost
          .logger()
          .verbose
          .log("Screen exposed for less than 1000 ms. Event not sent. time", stoppedMs);
      return false;
    }
  }

  /**
   * Returns the span since the previous call, or since construction on the first call, and moves
   * lastCheckTime to now. Two calls in quick succession therefore return nearly 0 the second time.
   */
  public final long timeSinceLastCheck() {
    final long elapsed = ((WallClock) engagementHost.app.clock).elapsedMillis();
    final long stoppedMs = elapsed - lastCheckTime;
    lastCheckTime = elapsed;
    return stoppedMs;
  }
}
