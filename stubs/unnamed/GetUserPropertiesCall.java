package unnamed;

/** Stand-in for a measurement internal type: the get-user-properties call to the service. */
public final class GetUserPropertiesCall implements Runnable {
    public final MeasurementServiceClient client;
    public final String appId;
    public final String origin;
    public final AppMetadata metadata;
    public final EventCallback callback;

    public GetUserPropertiesCall(MeasurementServiceClient client, String appId, String origin, AppMetadata metadata, EventCallback callback) {
        this.client = client;
        this.appId = appId;
        this.origin = origin;
        this.metadata = metadata;
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
