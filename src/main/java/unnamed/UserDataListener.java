/*
 * Every data change builds a fresh AdConfig from the snapshot's children and saves it through the
 * activity before setting the static Splash_Activity.adConfig. Readers of that field therefore see
 * a config only once it is saved. A cancelled listen only logs and leaves the previous config in
 * place.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import dranomex.vedicrishiastro.astrosage.freekundli.splash.Splash_Activity;

/**
 * Listens on the cloud database's "user" node for Splash_Activity: each value becomes the ad
 * config, saved under the same keys and put in Splash_Activity.adConfig.
 */
public class UserDataListener implements ValueEventListener {
    public final Splash_Activity activity;

    public UserDataListener(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        AdConfig adModel = new AdConfig();
        // Database keys and field names differ in places, such as adMobAppID to adMobAppId,
        // isfbEnable to isFbEnable and privacy to privacyUrl. A key missing from the snapshot
        // gives "" or 0.
        adModel.adMobAppId = text(snapshot, "adMobAppID");
        adModel.adMobBanner = text(snapshot, "adMobBanner");
        adModel.adMobInter = text(snapshot, "adMobInter");
        adModel.adMobNative = text(snapshot, "adMobNative");
        adModel.fbInter = text(snapshot, "fbInter");
        adModel.fbBanner = text(snapshot, "fbBanner");
        adModel.fbNative = text(snapshot, "fbNative");
        adModel.fbNativeBanner = text(snapshot, "fbNativeBanner");
        adModel.isFbEnable = number(snapshot, "isfbEnable");
        // A missing isAdmobEnable becomes 0; saved under that key, ParcelUtils.isSplashAdExpected
        // reads it as ads off.
        adModel.isAdmobEnable = number(snapshot, "isAdmobEnable");
        adModel.privacyUrl = text(snapshot, "privacy");
        adModel.moreApps = text(snapshot, "moreApps");
        activity.saveAdConfig(adModel);
        Splash_Activity.adConfig = adModel;
    }

    @Override
    public void onCancelled(DatabaseError error) {
        DebugLog.log("user : ", error.getMessage(), "UserDataListener");
    }

    private static String text(DataSnapshot snapshot, String key) {
        String value = snapshot.child(key).getValue(String.class);
        // The value is null when the child is absent and is turned into "", so no string field of
        // the config is null.
        return value == null ? "" : value;
    }

    private static int number(DataSnapshot snapshot, String key) {
        Integer value = snapshot.child(key).getValue(Integer.class);
        // An absent child becomes 0.
        return value == null ? 0 : value;
    }
}
