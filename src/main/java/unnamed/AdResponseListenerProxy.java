/*
 * Wraps an IBinder as an IAdResponseListener and gives the base proxy that interface's descriptor
 * string.
 */
package unnamed;

import android.os.IBinder;

public final class AdResponseListenerProxy extends BinderProxy implements IAdResponseListener {
  public AdResponseListenerProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.request.IAdResponseListener");
  }
}
