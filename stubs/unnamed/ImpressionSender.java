package unnamed;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

/** Stand-in for an ads SDK internal type: sends an impression event; the logging service is not in the app, so it is logged. */
public final class ImpressionSender {
    public final ImpressionEvent event;

    public ImpressionSender(Context context, Looper looper, ImpressionEvent event) {
        this.event = event;
    }

    public void send() {
        Log.d("Ads", "Impression event " + event.eventType + " for " + event.packageName);
    }
}
