package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Checks the app makes before it goes online or leaves the splash screen. */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True when the splash interstitial is on its way: ads are on and a unit is configured. The
     * splash then leaves when the ad closes or fails instead of after its own 2 s.
     */
    public static boolean isReady(Context context) {
        AdConfig config = dranomex.vedicrishiastro.astrosage.freekundli.splash.Splash_Activity.adConfig;
        return config.isAdmobEnable == 1 && config.adMobInter != null && !config.adMobInter.isEmpty();
    }
}
