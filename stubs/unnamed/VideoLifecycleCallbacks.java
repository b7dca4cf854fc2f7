package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the IVideoLifecycleCallbacks binder interface. */
public interface VideoLifecycleCallbacks extends IInterface {
    void onVideoStart();

    void onVideoPlay();

    void onVideoPause();

    void onVideoEnd();

    void onVideoMuteChanged(boolean muted);
}
