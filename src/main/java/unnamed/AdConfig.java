package unnamed;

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
}
