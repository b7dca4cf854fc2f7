package unnamed;

import android.util.Log;

/** Stand-in for an ads SDK internal type: the pool events of one adapter, told to its callback. */
public final class AdapterListener<AdT> {
    public final ObjectPool pool;
    public final AdSettingsHolder settings;
    public final AdCallback<AdT> callback;

    public AdapterListener(ObjectPool pool, AdSettingsHolder settings, AdCallback<AdT> callback) {
        this.pool = pool;
        this.settings = settings;
        this.callback = callback;
    }

    public void onPut(PoolEventProto event) {
        Log.d("Ads", "Pooled an ad loader");
    }

    public void onTake(PoolEventProto event) {
        Log.d("Ads", "Took an ad loader from the pool");
    }
}
