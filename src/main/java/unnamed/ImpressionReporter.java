/*
 * Treats any incoming ad event as an impression and forwards it to the host's ad listener. The
 * host is held only weakly, so it can be garbage collected.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class ImpressionReporter implements AdEventListener<Object> {
    public WeakReference<AdImpressionHost> adRef;

    public ImpressionReporter(AdImpressionHost adHost, AdListenerSupport adListenerSupport) {
        this.adRef = new WeakReference<AdImpressionHost>(adHost);
    }

    @Override
    public final void onEvent(Object event, Map<String, String> params) {
        AdImpressionHost adHost = this.adRef.get();
        // The host has already been collected, so the event is dropped.
        if (adHost == null) {
            return;
        }
        adHost.adListener.onAdImpression();
    }
}
