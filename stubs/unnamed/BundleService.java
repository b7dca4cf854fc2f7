package unnamed;

import android.os.RemoteException;

/** Stand-in for a measurement internal type: the remote service that bundles events. */
public interface BundleService {
    byte[] bundle(BundleEvent event, String eventName) throws RemoteException;
}
