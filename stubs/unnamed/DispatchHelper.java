package unnamed;

/** Stand-in for a measurement internal type: dispatches the measurement's pending work. */
public final class DispatchHelper {
    public final EngagementMonitor service;
    public long lastDispatch;

    public DispatchHelper(EngagementMonitor service) {
        this.service = service;
    }

    public void dispatch(long time, boolean force) {
        lastDispatch = time;
    }
}
