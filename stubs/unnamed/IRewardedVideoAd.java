package unnamed;

import android.os.Bundle;
import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the IRewardedVideoAd binder interface; rewarded video is not rebuilt, so the calls do nothing. */
public interface IRewardedVideoAd extends IInterface {
    default void loadAd(RewardedAdParcel request) {
    }

    default void show() {
    }

    default void setRewardedVideoAdListener(IRewardedVideoAdListener listener) {
    }

    default boolean isLoaded() {
        return false;
    }

    default void pause() {
    }

    default void resume() {
    }

    default void destroy() {
    }

    default void pauseWith(ObjectWrapper context) {
    }

    default void resumeWith(ObjectWrapper context) {
    }

    default void destroyWith(ObjectWrapper context) {
    }

    default String getMediationAdapterClassName() {
        return null;
    }

    default void setUserId(String userId) {
    }

    default void setExtraListener(IInterface listener) {
    }

    default Bundle getAdMetadata() {
        return new Bundle();
    }

    default void setSkuListener(IRewardedAdSkuListener listener) {
    }

    default void setExtraInfo(String info) {
    }

    default void showWith(ObjectWrapper activity) {
    }

    default void setCustomData(String data) {
    }

    default boolean isActive() {
        return false;
    }

    default AdInfo getAdInfo() {
        return null;
    }

    default void setImmersiveMode(boolean immersive) {
    }
}
