package unnamed;

import android.os.Build;

/** Stand-in for an ads SDK internal type: device helpers. */
public final class DeviceUtils {
    public static String getIdentifier() {
        return Build.MODEL;
    }
}
