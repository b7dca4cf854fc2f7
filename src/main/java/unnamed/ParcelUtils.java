package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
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
     * True when the splash interstitial is on its way: the stored ad config turns ads on and names a unit. The
     * splash then leaves when the ad closes or fails instead of after its own 2 s.
     */
    public static boolean isReady(Context context) {
        SharedPreferences stored = context.getSharedPreferences("admodel", Context.MODE_PRIVATE);
        return stored.getInt("isAdmobEnable", 0) == 1 && !stored.getString("adMobInter", "").isEmpty();
    }
}
