/*
 * Sends one event to a bound bundling service off the caller's thread and hands the resulting
 * bytes to a callback through the host's result dispatcher. If the service is not bound or the
 * remote call fails, it logs an error and the callback receives null.
 */
package unnamed;

import android.os.RemoteException;

public final class BundleSendTask
    implements Runnable
{

    @Override
    public final void run()
    {
        byte[] bundle = null;
        try
        {
            BundleService service = host.service;
            // Returning here still runs the finally block, so the callback gets null.
            if(service == null)
            {
                host.logger().error.log("Discarding data. Failed to send event to service to bundle");
                return;
            }
            bundle = service.bundle(event, eventName);
            // Reached only when bundle returned without throwing, so only successful calls count
            // as use.
            host.markServiceUsed();
        }
        catch(RemoteException remoteexception)
        {
            // The bundle stays null here; an unchecked exception would still reach the finally
            // delivery before propagating.
            host.logger().error.log("Failed to send event to the service to bundle", remoteexception);
        }
        finally
        {
            // The callback always gets an answer, null when nothing was bundled
            host.resultDispatcher().deliver(callback, bundle);
        }
    }

    public final BundleServiceClient host;
    public final EventCallback callback;
    public final BundleEvent event;
    public final String eventName;

    public BundleSendTask(BundleServiceClient host, BundleEvent event, String eventName, EventCallback callback)
    {
        super();
        this.host = host;
        this.event = event;
        this.eventName = eventName;
        this.callback = callback;
    }
}
