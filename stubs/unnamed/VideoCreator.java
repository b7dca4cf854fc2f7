package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: a video controller made by IClientApi. */
public interface VideoCreator extends IInterface {
}
