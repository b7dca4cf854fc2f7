/*
 * Runnable that defers a service disconnect by handing the owner's client and the stored component
 * name to MeasurementServiceClient.handleDisconnect.
 */
package unnamed;

import android.content.ComponentName;

public final class ServiceDisconnectTask implements Runnable {
    public final AppMeasurementHost owner;
    public final ComponentName componentName;

    public ServiceDisconnectTask(AppMeasurementHost owner, ComponentName componentName) {
        this.owner = owner;
        this.componentName = componentName;
    }

    @Override
    public final void run() {
        // The client is read from the owner when this runs, not when the task is built.
        MeasurementServiceClient.handleDisconnect(this.owner.client, this.componentName);
    }
}
