package unnamed;

/** Stand-in for a measurement internal type: the set-user-property call to the service. */
public final class SetUserPropertyCall implements Runnable {
    public final MeasurementServiceClient client;
    public final String appId;
    public final String origin;
    public final boolean enabled;
    public final AppMetadata metadata;
    public final EventCallback callback;

    public SetUserPropertyCall(MeasurementServiceClient client, String appId, String origin, boolean enabled, AppMetadata metadata, EventCallback callback) {
        this.client = client;
        this.appId = appId;
        this.origin = origin;
        this.enabled = enabled;
        this.metadata = metadata;
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
