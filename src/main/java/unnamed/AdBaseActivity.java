/*
 * Gives a screen its ad handling, driven by the static Splash_Activity.adConfig. Subclasses put
 * banners into frames with loadBannerAd and preload an interstitial with initAds. Before calling
 * showAd they check isAdReady, then call afterNavigation so a new interstitial loads once the old
 * one is no longer loaded.
 */
package unnamed;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import dranomex.vedicrishiastro.astrosage.freekundli.splash.Splash_Activity;

/**
 * A screen that shows ads as Splash_Activity.adConfig allows: banners in the frames it is given,
 * and an interstitial that is loaded ahead and shown between screens.
 */
public class AdBaseActivity extends BaseActivity {
    public InterstitialAd interstitialAd;

    /** Starts loading the interstitial when ads are on. */
    public void initAds() {
        // Reads the shared static config each time, so a change to it affects the next call. With
        // isAdmobEnable other than 1, interstitialAd keeps its previous value, null at first.
        AdConfig config = Splash_Activity.adConfig;
        if (config.isAdmobEnable == 1) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(config.adMobInter);
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    /** Puts a banner into the frame when ads are on. */
    public void loadBannerAd(FrameLayout frame) {
        AdConfig config = Splash_Activity.adConfig;
        // A null frame or ads turned off both leave the frame untouched.
        if (frame == null || config.isAdmobEnable != 1) {
            return;
        }
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(config.adMobBanner);
        // Clearing first means repeated calls on the same frame leave one banner, not a stack of
        // them.
        frame.removeAllViews();
        frame.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public boolean isAdReady() {
        // False both when no interstitial was made (ads off) and while one is still loading.
        return interstitialAd != null && interstitialAd.isLoaded();
    }

    /**
     * interstitialAd is null unless initAds ran with ads on, so callers check isAdReady first.
     */
    public void showAd() {
        interstitialAd.show();
    }

    /** After the user moved to another screen: loads the next interstitial once this one is used up. */
    public void afterNavigation() {
        // A still-loaded ad is kept for the next navigation. Otherwise a fresh InterstitialAd is
        // built and loaded, or nothing happens when ads are off.
        if (!isAdReady()) {
            initAds();
        }
    }
}
