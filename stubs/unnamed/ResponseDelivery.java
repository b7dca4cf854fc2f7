package unnamed;

import android.os.Handler;

/** Stand-in for a volley-like SDK internal type: delivers responses on a handler. */
public final class ResponseDelivery {
    public final Handler handler;

    public ResponseDelivery(Handler handler) {
        this.handler = handler;
    }
}
