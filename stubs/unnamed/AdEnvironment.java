package unnamed;

import android.content.Context;

/** Stand-in for an ads SDK internal type: the context and settings the ad engine runs with. */
public final class AdEnvironment {
    public final Context context;
    public final Settings settings;

    public AdEnvironment(Context context, Settings settings) {
        this.context = context;
        this.settings = settings;
    }
}
