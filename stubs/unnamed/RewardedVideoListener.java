package unnamed;

import android.os.Bundle;
import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the IMediationRewardedVideoAdListener binder interface; events are dropped here. */
public interface RewardedVideoListener extends IInterface {
    default void onAdLoaded(BinderStub2 adapter) {
    }

    default void onAdFailedToLoad(BinderStub2 adapter, int errorCode) {
    }

    default void onAdOpened(BinderStub2 adapter) {
    }

    default void onVideoStarted(BinderStub2 adapter) {
    }

    default void onVideoCompleted(BinderStub2 adapter) {
    }

    default void onAdClosed(BinderStub2 adapter) {
    }

    default void onRewarded(BinderStub2 adapter, RewardItem reward) {
    }

    default void onAdLeftApplication(BinderStub2 adapter) {
    }

    default void onAdFailedToShow(BinderStub2 adapter, int errorCode) {
    }

    default void onAdImpression(BinderStub2 adapter) {
    }

    default void onAdClicked(BinderStub2 adapter) {
    }

    default void onDataReceived(Bundle data) {
    }
}
