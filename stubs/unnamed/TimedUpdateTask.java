package unnamed;

/** Stand-in for a measurement internal type: the update posted with its time. */
public final class TimedUpdateTask implements Runnable {
    public final EngagementMonitor service;
    public final long time;

    public TimedUpdateTask(EngagementMonitor service, long time) {
        this.service = service;
        this.time = time;
    }

    @Override
    public void run() {
    }
}
