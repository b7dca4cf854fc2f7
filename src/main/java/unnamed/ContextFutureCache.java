/*
 * Runs RequestSettings loads for a Context on a shared pool. It keeps per-context entries in a
 * weakly keyed map, so a Context can still be garbage collected once nothing else refers to it.
 */
package unnamed;

import android.content.Context;

import java.util.WeakHashMap;
import java.util.concurrent.Future;

public final class ContextFutureCache {
    public WeakHashMap<Context, TimestampedRequest> contextCache;

    public ContextFutureCache() {
        contextCache = new WeakHashMap<>();
    }

    /**
     * Submits a load task for the given context.
     */
    public final Future<RequestSettings> loadAsync(final Context ctx) {
        // Each call submits a new task and returns its Future without waiting.
        return ((PoolExecutor) Nullability.defaultPool).submit(new LoadTask(this, ctx));
    }
}
