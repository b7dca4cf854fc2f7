package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the video controller binder. */
public interface VideoControllerApi extends IInterface {
}
