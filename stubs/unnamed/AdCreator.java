package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: a banner ad manager made by IClientApi. */
public interface AdCreator extends IInterface {
}
