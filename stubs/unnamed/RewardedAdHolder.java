package unnamed;

import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationRewardedAd;

/** Stand-in for an ads SDK internal type: holds the mediation ads a load produced. */
public final class RewardedAdHolder {
    public MediationInterstitialAd interstitialAd;
    public MediationRewardedAd rewardedAd;
}
