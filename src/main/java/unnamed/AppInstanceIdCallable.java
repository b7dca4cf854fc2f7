/*
 * Resolves the app instance id for stored app info when called, logging an error and returning
 * null if resolution produces nothing.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    public final AppMeasurementInstance appMeasurement;
    public final AppInfo appInfo;

    public AppInstanceIdCallable(AppMeasurementInstance appMeasurement, AppInfo appInfo) {
        this.appMeasurement = appMeasurement;
        this.appInfo = appInfo;
    }

    @Override
    public final Object call() {
        AppInstanceId appInstanceId = this.appMeasurement.resolve(this.appInfo);
        // A null resolution is logged rather than thrown, so whoever runs this callable receives
        // null as the result.
        if (appInstanceId == null) {
            this.appMeasurement.getLogger().errors.log("App info was null when attempting to get app instance id");
            return null;
        }
        return appInstanceId.getAppInstanceId();
    }
}
