package unnamed;

import android.os.Handler;

/** Stand-in for a volley-like SDK internal type (obfuscated name): delivers responses on a handler. */
public final class k63 {
    public final Handler handler;

    public k63(Handler handler) {
        this.handler = handler;
    }
}
