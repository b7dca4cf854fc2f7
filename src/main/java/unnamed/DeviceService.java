/*
 * Binder interface for device requests; each method takes a request or name plus a callback for
 * the data.
 */
package unnamed;

import android.os.IInterface;

public interface DeviceService extends IInterface {
    void requestById(ServiceRequest request, DataCallback callback);

    void requestByName(String name, DataCallback callback);

    void requestDetails(ServiceRequest request, DataCallback callback);

    void requestStatus(ServiceRequest request, DataCallback dataCallback);
}
