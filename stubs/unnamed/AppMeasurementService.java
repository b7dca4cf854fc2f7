package unnamed;

/** Stand-in for a measurement internal type: the client of the remote measurement service. */
public class AppMeasurementService {
    public MeasurementService service;
    public MeasurementService measurementService;
    public final MeasurementLog logger = new MeasurementLog();
    public final CallbackResultSender taskExecutor = new CallbackResultSender();

    public MeasurementLog getLogger() {
        return logger;
    }

    public CallbackResultSender getTaskExecutor() {
        return taskExecutor;
    }

    public void checkThread() {
    }

    public boolean isConnected() {
        return service != null;
    }

    public void disconnect() {
        service = null;
        measurementService = null;
    }

    public void flush() {
    }

    public void onServiceCallCompleted() {
    }
}
