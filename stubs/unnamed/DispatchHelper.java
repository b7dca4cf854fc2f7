package unnamed;

/** Stand-in for a measurement internal type: dispatches the measurement's pending work. */
public final class DispatchHelper {
    public final MeasurementService2 service;
    public long lastDispatch;

    public DispatchHelper(MeasurementService2 service) {
        this.service = service;
    }

    public void dispatch(long time, boolean force) {
        lastDispatch = time;
    }
}
