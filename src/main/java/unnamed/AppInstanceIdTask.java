/*
 * Fetches the app instance id from the bound measurement service and caches a non-null id in both
 * session state and preferences. The id, or null after any failure, is then handed to the listener
 * through the client's sender. The caching and the delivery share the one service client.
 */
package unnamed;

import android.os.RemoteException;

public final class AppInstanceIdTask implements Runnable {
    public final MeasurementServiceClient service;
    public final AppInfo request;
    public final EventCallback listener;
    public AppInstanceIdTask(MeasurementServiceClient service,
                                            AppInfo request,
                                            EventCallback listener)
    {
        this.service = service;
        this.request = request;
        this.listener = listener;
    }

    public final void run()
    {
        String appInstanceId = null;
        try{
            try{
                MeasurementService measurementService = service.boundService;

                // With no bound service the id stays null and onServiceCallDone is skipped, but
                // the listener still gets the null at the end.
                if(measurementService == null){
                    service.getMonitor().errorLog.log("Failed to get app instance id");
                    appInstanceId = null;
                }
                else{
                    appInstanceId = measurementService.getAppInstanceId(request);
                    // A null id is not cached, yet it is still delivered below.
                    if (appInstanceId != null)
                    {
                        service.getSessionState().appInstanceId.set(appInstanceId);
                        service.getPreferences().instanceIdPref.store(appInstanceId);
                    }
                    service.onServiceCallDone();
                }
            }catch(RemoteException e){
                service.getMonitor().errorLog.log("Failed to get app instance id", e);
                appInstanceId = null;
            }
        }catch (Throwable t){
            // the listener is always told the result, even when something failed
            service.getSender().deliverAppInstanceId(listener, appInstanceId);
            // The throwable is rethrown only after the listener has been told, so callers still
            // see the failure.
            throw t;
        }
        // Normal path: the listener gets the id or null, exactly once.
        service.getSender().deliverAppInstanceId(listener, appInstanceId);
        return;
    }
}
