package unnamed;

import android.util.Log;

/** Stand-in for an ads SDK internal type: a command of an ad's JavaScript bridge, which reports errors back to it. */
public abstract class BaseCommand {
    public final RequestContext requestContext;
    public final String name;

    public BaseCommand(RequestContext requestContext, String name) {
        this.requestContext = requestContext;
        this.name = name;
    }

    public void reportError(String message) {
        java.util.HashMap<String, String> params = new java.util.HashMap<>();
        params.put("message", message);
        params.put("action", name);
        requestContext.sendEvent("onError", params);
        Log.w("Ads", message);
    }
}
