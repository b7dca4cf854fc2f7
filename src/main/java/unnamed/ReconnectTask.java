/*
 * Task run through a TaskExecutor that makes the engagement host ready, then records an engagement
 * and an engagement-state time, both taken from the host's clock.
 */
package unnamed;

public final class ReconnectTask extends BaseTask
{

    @Override
    public final void run()
    {
        EngagementTracker engagementtracker = parent;
        engagementtracker.engagementHost.ensureReady();
        // The clock must be a WallClock for this cast. It is read separately for each record, so
        // the two timestamps can differ.
        engagementtracker.recordEngagement(false, false, ((WallClock)engagementtracker.engagementHost.services.clock).elapsedMillis());
        engagementtracker.engagementHost.engagementState().recordTime(((WallClock)engagementtracker.engagementHost.services.clock).elapsedMillis());
    }

    public final EngagementTracker parent;

    public ReconnectTask(EngagementTracker engagementtracker, TaskExecutor taskexecutor)
    {
        super(taskexecutor);
        parent = engagementtracker;
    }
}
