package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: an overlay made by IClientApi. */
public interface AdOverlayCreator extends IInterface {
}
