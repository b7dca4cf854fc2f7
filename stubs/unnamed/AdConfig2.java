package unnamed;

import android.content.Context;

/** Stand-in for an ads SDK internal type: the ad config of a context and settings. */
public final class AdConfig2 {
    public final Context context;
    public final Settings settings;

    public AdConfig2(Context context, Settings settings) {
        this.context = context;
        this.settings = settings;
    }
}
