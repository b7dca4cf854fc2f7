/*
 * Passes a mediation adapter's banner load result on to a BannerLoadListener. A failure message is
 * forwarded as is, and a null ad from onSuccess is reported as a failure. Otherwise the ad's view
 * is wrapped in a ContextHolder and reported as loaded. A RemoteException from the listener is
 * logged and never propagated.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;

public final class BannerAdLoadCallback implements MediationAdLoadCallback {
    public final BannerLoadListener listener;
    public final AdConfiguration adConfiguration;

    public BannerAdLoadCallback(BannerLoadListener listener, AdConfiguration mediationAdConfiguration) {
        this.listener = listener;
        this.adConfiguration =  mediationAdConfiguration;
    }

    @Override // com.google.android.gms.ads.mediation.MediationAdLoadCallback
    public final void onFailure(String message) {
        try {
            this.listener.onAdFailedToLoad(message);
        } catch (RemoteException e) {
            SharedUtils.logError("", e);
        }
    }
    @Override // com.google.android.gms.ads.mediation.MediationAdLoadCallback
    public final Object onSuccess(Object obj) {
        MediationBannerAd mediationBannerAd = (MediationBannerAd) obj;
        if (mediationBannerAd == null) {
            SharedUtils.logWarning("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                this.listener.onAdFailedToLoad("Adapter returned null.");
            } catch (RemoteException e) {
                SharedUtils.logError("", e);
            }
            return null;
        }
        try {
            this.listener.onAdLoaded(new ContextHolder<>(mediationBannerAd.getView()));
        } catch (RemoteException e) {
            SharedUtils.logError("", e);
        }
        return new RewardedAdWrapper(this.adConfiguration);
    }
}
