/*
 * Runnable that asks the host's measurement service client to handle the measurement service's
 * component name, built from the client runtime's context.
 */
package unnamed;

import android.content.ComponentName;

public final class MeasurementServiceStarter implements Runnable {
    public final AppMeasurementHost host;

    public MeasurementServiceStarter(AppMeasurementHost appMeasurementHost) {
        this.host = appMeasurementHost;
    }

    @Override
    public final void run() {
        MeasurementServiceClient serviceClient = this.host.serviceClient;
        MeasurementServiceClient.handleServiceComponent(serviceClient, new ComponentName(serviceClient.runtime.context, "com.google.android.gms.measurement.AppMeasurementService"));
    }
}
