package unnamed;

/** Stand-in for a measurement internal type: the client of the bundling service. */
public class BundleServiceClient {
    public BundleService service;
    public final MeasurementLog log = new MeasurementLog();
    public final TaskExecutor2 dispatcher = new TaskExecutor2();

    public MeasurementLog logger() {
        return log;
    }

    public void markServiceUsed() {
    }

    public TaskExecutor2 resultDispatcher() {
        return dispatcher;
    }
}
