package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the content-ad listener binder of the loader builder. */
public interface ContentAdListener extends IInterface {
}
