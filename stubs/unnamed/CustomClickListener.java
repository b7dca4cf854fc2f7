package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the custom-click listener binder of the loader builder. */
public interface CustomClickListener extends IInterface {
}
