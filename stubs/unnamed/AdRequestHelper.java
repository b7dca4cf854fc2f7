package unnamed;

import android.content.Context;

/** Stand-in for an ads SDK internal type: picks the context the ad request client binds with. */
public final class AdRequestHelper {
    public static Context toHelperContext(Context context) {
        return context;
    }
}
