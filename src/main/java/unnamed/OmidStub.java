/*
 * Base for in-process implementations. asInterface returns null for a null binder, the local
 * object when the binder lives in this process, and otherwise a new OmidProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class OmidStub extends BinderStub implements OmidService {
    public static OmidService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.omid.IOmid");
        return queryLocalInterface instanceof OmidService ? (OmidService) queryLocalInterface : new OmidProxy(iBinder);
    }

    protected OmidStub() {
        super(null);
    }
}
