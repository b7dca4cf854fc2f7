/*
 * Binds to the ad request service and turns its binder into a typed interface.
 * createServiceInterface hands back the in-process DeviceService when one exists, otherwise wraps
 * the binder in AdRequestServiceProxy, and getAdRequestService casts whatever the superclass holds
 * back to DeviceService.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.ads.internal.zzb;

public final class AdRequestClient extends zzb {
    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an object only when the binder lives in this process, so a
        // local implementation is used directly instead of going through a proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdRequestService");
        if (queryLocalInterface instanceof DeviceService) {
            return (DeviceService) queryLocalInterface;
        }
        return new AdRequestServiceProxy(iBinder);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.ads.internal.request.IAdRequestService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.START";
    }

    public AdRequestClient(Context context, Looper looper, BaseServiceClient.ConnectedListener connectedListener, BaseServiceClient.FailedListener failedListener) {
        super(AdRequestHelper.toHelperContext(context), looper, 8, connectedListener, failedListener);
    }

    public final DeviceService getAdRequestService() {
        // The cast relies on the object that createServiceInterface produced implementing
        // DeviceService.
        return (DeviceService) super.getService();
    }
}
