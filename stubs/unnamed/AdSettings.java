package unnamed;

import com.google.android.gms.ads.RequestConfiguration;

/** Stand-in for an ads SDK internal type: the app-wide ad settings, with nothing set. */
public final class AdSettings {
    private static final AdSettings INSTANCE = new AdSettings();

    public RequestConfiguration requestConfiguration = new RequestConfiguration(-1, -1, null);

    public static AdSettings getInstance() {
        return INSTANCE;
    }
}
