/*
 * Receives the outcome of a mediation rewarded-ad load and passes it to a remote callback. On
 * success it stores the ad in the shared RewardedAdHolder, signals completion and returns a
 * RewardedAdWrapper built from the ad configuration. On a null ad or a failure it reports an error
 * string instead. RemoteExceptions from the callback are logged and not rethrown.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;

public final class RewardedAdLoadAdapter implements MediationAdLoadCallback {
    public final AdConfiguration adConfig;
    public final RewardedAdHolder adHolder;

    public final IRewardedLoadAdCallback callback;

    public RewardedAdLoadAdapter(RewardedAdHolder adHolder, IRewardedLoadAdCallback callback, AdConfiguration adConfig) {

        this.adHolder = adHolder;
        this.callback = callback;
        this.adConfig = adConfig;
    }

    @Override
    public final Object onSuccess(Object ad) {
        MediationRewardedAd mediationRewardedAd = (MediationRewardedAd) ad;

        // A null ad is treated as a load failure: onResult gets a fixed message and no wrapper is
        // returned.
        if (mediationRewardedAd == null) {
            ParcelUtils.logWarning("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {

                this.callback.onResult("Adapter returned null.");
            } catch (RemoteException e) {
                ParcelUtils.logError("", e);
            }
            return null;
        }

        try {

            // Stored before onComplete, so the holder keeps the ad even if signalling completion
            // throws.
            this.adHolder.rewardedAd = mediationRewardedAd;
            this.callback.onComplete();
        } catch (RemoteException e2) {
            ParcelUtils.logError("", e2);
        }
        return new RewardedAdWrapper(adConfig);
    }

    @Override
    public final void onFailure(String errorMessage) {
        try {
            this.callback.onResult(errorMessage);
        } catch (RemoteException e) {
            ParcelUtils.logError("", e);
        }
    }
}
