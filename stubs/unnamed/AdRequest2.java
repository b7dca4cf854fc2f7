package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the mediation adapter binder passed with a load request. */
public interface AdRequest2 extends IInterface {
}
