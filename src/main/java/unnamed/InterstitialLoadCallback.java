/*
 * Bridges a mediation adapter's interstitial load result to a MediationAdListener. Failures are
 * forwarded with their message. A loaded ad is stored on the holder before the listener is told,
 * and a wrapper built from the ad configuration is returned.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;

public final class InterstitialLoadCallback implements MediationAdLoadCallback {
    public final AdConfiguration adConfig;
    public final MediationAdListener listener;
    public final RewardedAdHolder renderer;

    public InterstitialLoadCallback(RewardedAdHolder adHolder, MediationAdListener adListener, AdConfiguration adConfiguration) {
        renderer = adHolder;
        listener = adListener;
        adConfig = adConfiguration;
    }

    @Override
    public final void onFailure(String str) {
        try {
            listener.onAdFailedToLoad(str);
        } catch (RemoteException e) {
            ParcelUtils.logError("", e);
        }
    }

    @Override
    public final Object onSuccess(Object result) {
        RewardedAdWrapper wrapper = null;
        MediationInterstitialAd ad = (MediationInterstitialAd) result;
        // A null success is treated as a load failure, and null is returned instead of a wrapper.
        if (ad == null) {
            ParcelUtils.logWarning("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                listener.onAdFailedToLoad("Adapter returned null.");
            } catch (RemoteException e) {
                ParcelUtils.logError("", e);
            }
        } else {
            try {
                renderer.interstitialAd = ad;
                listener.onAdLoaded();
            } catch (RemoteException e) {
                ParcelUtils.logError("", e);
            }
            // The wrapper is created even if onAdLoaded threw RemoteException, since that
            // exception is only logged.
            wrapper = new RewardedAdWrapper(adConfig);
        }
        return wrapper;
    }
}
