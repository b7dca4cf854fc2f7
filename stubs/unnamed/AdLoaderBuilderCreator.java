package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the IAdLoaderBuilderCreator binder interface. */
public interface AdLoaderBuilderCreator extends IInterface {
}
