/*
 * Runnable that checks the measurement service client's thread and initialization, reads app
 * metadata, and hands the client a call built from the app id, origin, enabled flag, metadata and
 * callback to run on the service.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class SetUserPropertyTask implements Runnable {
  public final EventCallback callback;
  public final String appId;
  public final String origin;
  public final AppMeasurementDynamiteService service;
  /**
   * Passed unchanged into the call built in run.
   */
  public final boolean enabled;

  public SetUserPropertyTask(AppMeasurementDynamiteService appMeasurementDynamiteService,
      EventCallback eventCallback, String appId, String origin, boolean enabled) {
    this.service = appMeasurementDynamiteService;
    this.callback = eventCallback;
    this.appId = appId;
    this.origin = origin;
    this.enabled = enabled;
  }

  @Override
  public final void run() {
    MeasurementServiceClient client = this.service.c.serviceClient();
    // Both checks run before metadata is read or the call is queued.
    client.checkThread();
    client.checkInitialized();
    AppMetadata metadata = client.getAppMetadata(false);
    client.runOnService(new SetUserPropertyCall(client, this.appId, this.origin, this.enabled,
        metadata, this.callback));
  }
}
