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
        String s = null;
        try{
            try{
                MeasurementService measurementservice = service.boundService;

                if(measurementservice == null){
                    service.getMonitor().errorLog.log("Failed to get app instance id");
                    s = null;
                }
                else{
                    s = measurementservice.getAppInstanceId(request);
                    if (s != null)
                    {
                        service.getSessionState().appInstanceId.set(s);
                        service.getPreferences().instanceIdPref.store(s);
                    }
                    service.onServiceCallDone();
                }
            }catch(RemoteException e){
                service.getMonitor().errorLog.log("Failed to get app instance id", e);
                s = null;
            }
        }catch (Throwable t){
            // the listener is always told the result, even when something failed
            service.getSender().deliverAppInstanceId(listener, s);
            throw t;
        }
        service.getSender().deliverAppInstanceId(listener, s);
        return;
    }
}
