package unnamed;

import android.content.Context;

/** Stand-in for an ads SDK internal type: creates ad managers inside the ads module, which is not in the app; each gives null. */
public final class AdModuleCreator {
    public Object create(Context context, AdSizeSpec size, String adUnitId, AdapterCreator adapter, int version) {
        return null;
    }

    public Object create(Context context) {
        return null;
    }

    public Object create(Context context, String adUnitId, AdapterCreator adapter) {
        return null;
    }

    public Object create(Context context, AdapterCreator adapter) {
        return null;
    }

    public Object newLoader(Context context, RequestParams params, String queryKey, Object extra, int type) {
        return null;
    }
}
