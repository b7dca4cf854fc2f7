package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for an ads SDK internal type: the IRewardItem binder interface; CREATOR reads a type and an amount. */
public interface RewardItem extends IInterface {
    Parcelable.Creator<RewardItem> CREATOR = new Parcelable.Creator<RewardItem>() {
        @Override
        public RewardItem createFromParcel(Parcel parcel) {
            String type = parcel.readString();
            int amount = parcel.readInt();
            return new RewardItem() {
                @Override
                public String getType() {
                    return type;
                }

                @Override
                public int getAmount() {
                    return amount;
                }

                @Override
                public IBinder asBinder() {
                    // Returns null, unlike a binder-backed IRewardItem, whose asBinder gives its
                    // binder.
                    return null;
                }
            };
        }

        @Override
        public RewardItem[] newArray(int size) {
            return new RewardItem[size];
        }
    };

    String getType();

    int getAmount();
}
