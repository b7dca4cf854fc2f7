package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the mediation adapter creator binder passed with a load request. */
public interface AdapterCreator extends IInterface {
}
