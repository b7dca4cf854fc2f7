package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the IMuteThisAdListener binder interface. */
public interface MuteAdListener extends IInterface {
    void onAdMuted();
}
