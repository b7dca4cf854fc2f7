package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the IAdListener binder handed to the loader builder. */
public interface AdListener extends IInterface {
}
