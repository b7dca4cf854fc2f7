/*
 * Fetches conditional properties for one package and origin from the host's measurement service
 * and hands them to the callback as a list of Bundles. The finally block delivers the list on
 * every path, so the callback gets an empty list when the service is not connected or the remote
 * call fails.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;

public final class ConditionalPropertiesTask implements Runnable {
  public final AppMeasurementService host;
  public final String packageName;
  public final String origin;
  public final ConditionalFilter filter;
  public final EventCallback callback;

  public ConditionalPropertiesTask(AppMeasurementService service, String packageName, String origin, ConditionalFilter filter, EventCallback callback) {
    this.host = service;
    this.packageName = packageName;
    this.origin = origin;
    this.filter = filter;
    this.callback = callback;
  }

  @Override public final void run() {
    ArrayList<Bundle> list = new ArrayList<>();
    try {
      // Never runs; keeps the RemoteException catch valid for the service call
      if (false) throw new RemoteException();

      MeasurementService measurementService = host.measurementService;

      if (measurementService == null) {
        host.getLogger().error.log("Failed to get conditional properties; not connected to service", packageName, origin);
        return;
      }

      // This is the only place the list is replaced, so the delivered list holds results only
      // after a successful call and conversion.
      list = BundleConverter.convertToList(measurementService.getConditionalProperties(packageName, origin, filter));

      host.flush();
    } catch (RemoteException exception) {
      host.getLogger().error.log("Failed to get conditional properties; remote exception", packageName, origin, exception);
    } finally {
      host.getTaskExecutor().deliver(callback, list);
    }
  }
}
