package unnamed;

import android.content.Context;
import android.util.Log;

/** Stand-in for an ads SDK internal type: the ad-manager factories; ads are not rebuilt, so nothing is created remotely. */
public final class AdManager {
    public final AdventClient adManagerCreator = new AdventClient();
    public final AdventClient settingsCreator = new AdventClient();
    public final AdventClient adFactory = new AdventClient();
    public final AdventClient localFactory = new AdventClient();
    public final AdventClient loaderFactory = new AdventClient();

    public AdManager(DeviceSignals deviceSignals, AppSignals appSignals, SdkSignals sdkSignals, NetworkSignals networkSignals,
            LocationSignals locationSignals, TimeSignals timeSignals, BatterySignals batterySignals, ConnectionSignals connectionSignals) {
    }

    public static void reportFallback(Context context, String format) {
        Log.w("Ads", "Using the fallback for " + format);
    }

    public static void logFallback(Context context, String format) {
        reportFallback(context, format);
    }

    public static void trackAdFormat(Context context, String format) {
        reportFallback(context, format);
    }

    public static void reportUnavailable(Context context, String format) {
        reportFallback(context, format);
    }
}
