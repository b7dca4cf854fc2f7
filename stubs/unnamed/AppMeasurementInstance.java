package unnamed;

import android.content.Context;
import java.util.List;
import java.util.Map;

/** Stand-in for a measurement internal type: the measurement runtime. */
public class AppMeasurementInstance {
    public final Context context;
    public int referenceCount;
    public int activeCount;
    public List<Runnable> pendingTasks;
    public AppInstanceId appInstanceId;
    public final MeasurementLog logger = new MeasurementLog();
    public final ClientSettings clientSettings = new ClientSettings();
    public final AnalyticsLogger analyticsLogger = new AnalyticsLogger();
    public final CallbackResultSender taskExecutor = new CallbackResultSender();
    public final MeasurementServiceClient serviceClient = new MeasurementServiceClient(this);

    public AppMeasurementInstance(Context context) {
        this.context = context;
    }

    public AppInstanceId resolve(AppInfo appInfo) {
        return appInfo == null ? null : appInstanceId;
    }

    public MeasurementLog getLogger() {
        return logger;
    }

    public ClientSettings getClientSettings() {
        return clientSettings;
    }

    public AnalyticsLogger getAnalyticsLogger() {
        return analyticsLogger;
    }

    public CallbackResultSender getTaskExecutor() {
        return taskExecutor;
    }

    public MeasurementServiceClient serviceClient() {
        return serviceClient;
    }

    public void startUploads() {
    }

    public void ensureStarted() {
    }

    public void lockTasks() {
    }

    public void drainTasks() {
        List<Runnable> tasks = pendingTasks;
        pendingTasks = null;
        if (tasks != null) {
            for (Runnable task : tasks) {
                task.run();
            }
        }
    }

    public void handleResponse(String path, int resultCode, Throwable exception, byte[] body, Map<String, List<String>> headers) {
    }
}
