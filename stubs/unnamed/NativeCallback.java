package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the RTB native callback binder. */
public interface NativeCallback extends IInterface {
}
