package unnamed;

import android.content.Context;

/** Stand-in for an ads SDK internal type: creates the common ads state. */
public final class AdSdkCommonFactory {
    public AdSdkCommon create(Context context, AdSdkVersionInfo versionInfo) {
        return new AdSdkCommon();
    }
}
