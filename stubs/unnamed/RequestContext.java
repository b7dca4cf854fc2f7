package unnamed;

import android.content.Context;
import android.view.View;

/** Stand-in for an ads SDK internal type: the web view of an ad and its JavaScript bridge. */
public interface RequestContext extends EventTarget {
    View getView();

    String getPayload();

    Context getContext();

    void addEventListener(String name, EventListener listener);
}
