package unnamed;

/** Stand-in for a measurement internal type: the client of the bundling service. */
public class BundleServiceClient {
    public BundleService service;
    public final MeasurementLog log = new MeasurementLog();
    public final CallbackResultSender dispatcher = new CallbackResultSender();

    public MeasurementLog logger() {
        return log;
    }

    public void markServiceUsed() {
    }

    public CallbackResultSender resultDispatcher() {
        return dispatcher;
    }
}
