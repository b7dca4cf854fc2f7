package unnamed;

public final class ReconnectTask extends BaseTask
{

    @Override
    public final void run()
    {
        EngagementTracker engagementtracker = parent;
        engagementtracker.engagementHost.ensureReady();
        engagementtracker.recordEngagement(false, false, ((t10)engagementtracker.engagementHost.services.clock).b());
        engagementtracker.engagementHost.engagementState().recordTime(((t10)engagementtracker.engagementHost.services.clock).b());
    }

    public final EngagementTracker parent;

    public ReconnectTask(EngagementTracker engagementtracker, TaskExecutor taskexecutor)
    {
        super(taskexecutor);
        parent = engagementtracker;
    }
}
