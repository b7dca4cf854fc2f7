/*
 * Runnable that checks the measurement service client's thread and initialization, reads app
 * metadata, and hands the client a call built from the stored app id, origin, metadata and
 * callback to run on the service.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class GetUserPropertiesTask implements Runnable {
  public final EventCallback callback;
  public final String appId;
  public final String origin;
  public final AppMeasurementDynamiteService service;

  public GetUserPropertiesTask(AppMeasurementDynamiteService appMeasurementDynamiteService,
      EventCallback eventCallback, String appId, String origin) {
    this.service = appMeasurementDynamiteService;
    this.callback = eventCallback;
    this.appId = appId;
    this.origin = origin;
  }

  @Override
  public final void run() {
    MeasurementServiceClient client = this.service.c.serviceClient();
    // Both checks run before metadata is read or the call is queued.
    client.checkThread();
    client.checkInitialized();
    AppMetadata metadata = client.getAppMetadata(false);
    client.runOnService(
        new GetUserPropertiesCall(client, this.appId, this.origin, metadata, this.callback));
  }
}
