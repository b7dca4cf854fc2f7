/*
 * Reports a blocked ad impression. It builds an ImpressionEvent carrying the app's package name,
 * the BLOCKED_IMPRESSION type and a nested block reason, then hands the event to an
 * ImpressionSender bound to the stored context and looper.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class BlockedImpressionReporter {
    public final Context context;
    public final Looper looper;

    public BlockedImpressionReporter(Context context, Looper looper) {
        this.context = context;
        this.looper = looper;
    }

    public final void reportBlockedImpression(String reasonText) {

        ImpressionEvent.Builder eventBuilder = ImpressionEvent.defaultInstance.newBuilder();
        final String packageName = context.getPackageName();
        // If the builder has already been built, copyOnWrite is called and the flag is cleared
        // before the write. The same guard comes before every setter on both builders.
        if (eventBuilder.isBuilt) {
            eventBuilder.copyOnWrite();
            eventBuilder.isBuilt = false;
        }
        ImpressionEvent.setPackageName(eventBuilder.instance, packageName);
        final ImpressionEvent.EventType eventType = ImpressionEvent.EventType.BLOCKED_IMPRESSION;
        if (eventBuilder.isBuilt) {
            eventBuilder.copyOnWrite();
            eventBuilder.isBuilt = false;
        }
        ImpressionEvent.setEventType(eventBuilder.instance, eventType);
        ImpressionBlockReason.Builder reasonBuilder = ImpressionBlockReason.defaultInstance.newBuilder();
        if (reasonBuilder.isBuilt) {
            reasonBuilder.copyOnWrite();
            reasonBuilder.isBuilt = false;
        }
        ImpressionBlockReason.setReasonText(reasonBuilder.instance, reasonText);
        // The reason type is always BLOCKED_REASON_BACKGROUND. Only the free text varies, taken
        // from the caller's argument.
        final ImpressionBlockReason.ReasonType reason = ImpressionBlockReason.ReasonType.BLOCKED_REASON_BACKGROUND;
        if (reasonBuilder.isBuilt) {
            reasonBuilder.copyOnWrite();
            reasonBuilder.isBuilt = false;
        }
        ImpressionBlockReason.setReason(reasonBuilder.instance, reason);
        if (eventBuilder.isBuilt) {
            eventBuilder.copyOnWrite();
            eventBuilder.isBuilt = false;
        }
        // The nested reason is built and attached only after both of its fields are set.
        ImpressionEvent.setBlockedImpression(eventBuilder.instance, reasonBuilder.build());
        ImpressionEvent event = eventBuilder.build();
        // A new sender is created for each report. It receives the event as it was finalized by
        // build just above.
        new ImpressionSender(this.context, this.looper, event).send();
    }
}
