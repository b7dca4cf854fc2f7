package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import java.util.function.Function;

/** Stand-in for an ads SDK internal type: turns a binder into the rewarded-ad creator. */
public final class RewardedAdCreatorFactory implements Function<IBinder, RewardedAdCreator> {
    public static final RewardedAdCreatorFactory INSTANCE = new RewardedAdCreatorFactory();

    @Override
    public RewardedAdCreator apply(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
        return local instanceof RewardedAdCreator ? (RewardedAdCreator) local : new RewardedAdCreatorProxy(binder);
    }
}
