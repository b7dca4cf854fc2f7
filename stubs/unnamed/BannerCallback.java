package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the RTB banner callback binder. */
public interface BannerCallback extends IInterface {
}
