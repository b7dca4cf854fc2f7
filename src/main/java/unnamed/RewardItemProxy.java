/*
 * Binder proxy for a reward item with two getters, each sending an empty Parcel and reading one
 * value from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardItemProxy extends BinderProxy implements RewardItem {

    public RewardItemProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.reward.client.IRewardItem");
    }

    @Override
    public final int getAmount() {
        Parcel data = this.obtainParcel();
        // Code 2 returns the amount as an int, which is read before the reply is recycled.
        Parcel reply = this.transactForResult(2, data);
        int amount = reply.readInt();
        reply.recycle();
        return amount;
    }

    @Override
    public final String getType() {
        Parcel data = this.obtainParcel();
        // Code 1 returns the type as a String.
        Parcel reply = this.transactForResult(1, data);
        String type = reply.readString();
        reply.recycle();
        return type;
    }
}
