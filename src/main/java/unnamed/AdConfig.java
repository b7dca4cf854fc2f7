/*
 * Holds the ad and link settings as public fields with no logic of its own. Ads depend on
 * isAdmobEnable == 1; isFbEnable and the fb* ids are stored alongside.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The ad settings that Splash_Activity loads from the "admodel" preferences and saves from the
 * cloud database's "user" node. isAdmobEnable == 1 turns the app's ads on.
 */
public class AdConfig {
    public String adMobAppId;
    public String adMobBanner;
    public String adMobInter;
    public String adMobNative;
    public String fbInter;
    public String fbBanner;
    public String fbNative;
    public String fbNativeBanner;
    public int isFbEnable;
    public int isAdmobEnable;
    public String privacyUrl;
    public String moreApps;

    // The ads SDK's signal config under the same name: read as a safe parcel (no fields of its own),
    // with the signal event logger and the async-signal settings.
    public static final Parcelable.Creator<AdConfig> CREATOR = new Parcelable.Creator<AdConfig>() {
        // Moves the parcel position to the value validateObjectHeader returns and builds an
        // AdConfig with every field at its default. Nothing read from the parcel reaches the
        // object.
        @Override
        public AdConfig createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new AdConfig();
        }

        @Override
        public AdConfig[] newArray(int size) {
            return new AdConfig[size];
        }
    };
    public EventLogger logger;
    public Object asyncConfig;
}
