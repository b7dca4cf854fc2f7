package unnamed;

import android.content.ComponentName;

/** Stand-in for a measurement internal type: the client of the remote measurement service. */
public class MeasurementServiceClient {
    public final AppMeasurementInstance runtime;
    public MeasurementService boundService;
    public final MeasurementLog monitor = new MeasurementLog();
    public final MeasurementPrefs preferences = new MeasurementPrefs();
    public final CallbackResultSender sender = new CallbackResultSender();

    public MeasurementServiceClient(AppMeasurementInstance runtime) {
        this.runtime = runtime;
    }

    public static void handleServiceComponent(MeasurementServiceClient client, ComponentName component) {
    }

    public static void handleDisconnect(MeasurementServiceClient client, ComponentName component) {
        client.boundService = null;
    }

    public MeasurementLog getMonitor() {
        return monitor;
    }

    public MeasurementPrefs getSessionState() {
        return preferences;
    }

    public MeasurementPrefs getPreferences() {
        return preferences;
    }

    public CallbackResultSender getSender() {
        return sender;
    }

    public void onServiceCallDone() {
    }

    public void checkThread() {
    }

    public void checkInitialized() {
    }

    public AppMetadata getAppMetadata(boolean missing) {
        return new AppMetadata();
    }

    /**
     * Runs the call at once on the caller's thread, whereas the real measurement service client
     * queues calls until its service is bound.
     */
    public void runOnService(Runnable call) {
        call.run();
    }
}
