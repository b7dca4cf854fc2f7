package unnamed;

import android.os.Build;

/** Stand-in for an ads SDK internal type: device helpers. */
public final class DeviceUtils {
    public static String getIdentifier() {
        return Build.MODEL;
    }

    public static void startActivity(android.content.Context context, android.content.Intent intent) {
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            android.util.Log.w("Ads", "No activity for " + intent, e);
        }
    }
}
