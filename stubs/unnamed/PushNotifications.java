package unnamed;

import android.content.Context;

/**
 * Stand-in for the push-notification SDK's entry point (not served by any registry). It keeps the
 * settings that MyApplication gives and starts nothing: there is no push service here.
 */
public final class PushNotifications {
    public enum DisplayOption { None, InAppAlert, Notification }

    private PushNotifications() {
    }

    public static Builder init(Context context) {
        return new Builder(context.getApplicationContext());
    }

    public static final class Builder {
        final Context context;
        boolean autoPrompt;
        DisplayOption inFocusDisplaying = DisplayOption.InAppAlert;
        boolean unsubscribeWhenDisabled;
        boolean filterReceivers;
        boolean started;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setAutoPrompt(boolean autoPrompt) {
            this.autoPrompt = autoPrompt;
            return this;
        }

        public Builder setInFocusDisplaying(DisplayOption option) {
            this.inFocusDisplaying = option;
            return this;
        }

        public Builder setUnsubscribeWhenDisabled(boolean unsubscribe) {
            this.unsubscribeWhenDisabled = unsubscribe;
            return this;
        }

        public Builder setFilterReceivers(boolean filter) {
            this.filterReceivers = filter;
            return this;
        }

        public void start() {
            started = true;
        }
    }
}
