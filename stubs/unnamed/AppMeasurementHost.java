package unnamed;

/** Stand-in for a measurement internal type: owns the measurement service client. */
public final class AppMeasurementHost {
    public final MeasurementServiceClient serviceClient;
    public final MeasurementServiceClient client;

    public AppMeasurementHost(MeasurementServiceClient serviceClient) {
        this.serviceClient = serviceClient;
        this.client = serviceClient;
    }
}
