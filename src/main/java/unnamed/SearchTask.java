/*
 * Supplies three ways to obtain a search object for a ClientTask. The fallback reports search as
 * unavailable and returns a placeholder. createLocally builds a loader from the manager's factory,
 * and createRemotely creates one through an AdBuilder with the context wrapped in a ContextHolder.
 * The context, params and key from the constructor feed both the local and the remote path.
 */
package unnamed;

import android.content.Context;

public final class SearchTask extends ClientTask {
    public final Context context;
    public final RequestParams requestParams;
    public final String queryKey;
    public final AdManager parentTracker;

    public SearchTask(AdManager adManager, Context context2, RequestParams params, String str) {
        parentTracker = adManager;
        context = context2;
        requestParams = params;
        queryKey = str;
    }

    @Override
    public final Object fallback() {
        AdManager.reportUnavailable(context, "search");
        return new PlaceholderResult();
    }

    @Override
    public final Object createLocally() {
        return parentTracker.loaderFactory.newLoader(context, requestParams, queryKey, null, 3);
    }

    @Override
    public final Object createRemotely(AdBuilder adBuilder) {
        return adBuilder.create(new ContextHolder(context), requestParams, queryKey, 201004000);
    }
}
