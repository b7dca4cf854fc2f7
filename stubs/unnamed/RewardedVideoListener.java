package unnamed;

import android.os.Bundle;
import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the IMediationRewardedVideoAdListener binder interface; events are dropped here. */
public interface RewardedVideoListener extends IInterface {
    default void onAdLoaded(ObjectWrapper adapter) {
    }

    default void onAdFailedToLoad(ObjectWrapper adapter, int errorCode) {
    }

    default void onAdOpened(ObjectWrapper adapter) {
    }

    default void onVideoStarted(ObjectWrapper adapter) {
    }

    default void onVideoCompleted(ObjectWrapper adapter) {
    }

    default void onAdClosed(ObjectWrapper adapter) {
    }

    default void onRewarded(ObjectWrapper adapter, RewardItem reward) {
    }

    default void onAdLeftApplication(ObjectWrapper adapter) {
    }

    default void onAdFailedToShow(ObjectWrapper adapter, int errorCode) {
    }

    default void onAdImpression(ObjectWrapper adapter) {
    }

    default void onAdClicked(ObjectWrapper adapter) {
    }

    default void onDataReceived(Bundle data) {
    }
}
