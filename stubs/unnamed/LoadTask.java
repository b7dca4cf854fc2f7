package unnamed;

import android.content.Context;
import java.util.concurrent.Callable;

/** Stand-in for an ads SDK internal type: loads a context's request settings and caches them with the time. */
public final class LoadTask implements Callable<RequestSettings> {
    public final ContextFutureCache cache;
    public final Context context;

    public LoadTask(ContextFutureCache cache, Context context) {
        this.cache = cache;
        this.context = context;
    }

    @Override
    public RequestSettings call() {
        RequestSettings settings = new RequestSettings();
        synchronized (cache) {
            cache.contextCache.put(context, new TimestampedRequest(settings));
        }
        return settings;
    }
}
