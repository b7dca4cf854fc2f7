package unnamed;

import android.os.RemoteException;
import java.util.List;

/** Stand-in for a measurement internal type: the remote measurement service. */
public interface MeasurementService {
    String getAppInstanceId(AppInfo appInfo) throws RemoteException;

    List<?> getConditionalProperties(String packageName, String origin, ConditionalFilter filter);

    void sendMeasurementEnabled(AppInfo appInfo) throws RemoteException;
}
