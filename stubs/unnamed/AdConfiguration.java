package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the mediation ad configuration binder. */
public interface AdConfiguration extends IInterface {
}
