package unnamed;

import com.google.android.gms.ads.AdListener;

/** Stand-in for an ads SDK internal type: an ad with the publisher's listener. */
public final class AdImpressionHost {
    public AdListener adListener;
}
