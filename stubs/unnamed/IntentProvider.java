package unnamed;

import android.content.Context;
import android.content.Intent;

/** Stand-in for an ads SDK internal type: makes the intent a dialog button launches. */
public abstract class IntentProvider {
    public Context context;

    public abstract Intent createIntent();
}
