package unnamed;

import android.content.Context;
import android.util.Log;

/** Stand-in for an ads SDK internal type: the ad-manager factories; ads are not rebuilt, so nothing is created remotely. */
public final class AdManager {
    public final AdModuleCreator adManagerCreator = new AdModuleCreator();
    public final AdModuleCreator settingsCreator = new AdModuleCreator();
    public final AdModuleCreator adFactory = new AdModuleCreator();
    public final AdModuleCreator localFactory = new AdModuleCreator();
    public final AdModuleCreator loaderFactory = new AdModuleCreator();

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
