/*
 * Reloads advertising info from the store and writes it back only when it differs from the cached
 * value passed in. Before writing, it logs at debug level if the logger allows that.
 */
package unnamed;

import android.util.Log;

public class AdvertisingInfoTask implements Runnable {
    public final AdvertisingInfoStore store;
    public final AdvertisingInfo cachedInfo;

    public AdvertisingInfoTask(AdvertisingInfoStore store, AdvertisingInfo cachedInfo) {
        this.store = store;
        this.cachedInfo = cachedInfo;
    }

    @Override
    public void run() {
        AdvertisingInfo updatedInfo = this.store.loadInfo();

        // An unchanged value causes no write, so the preferences are touched only when the info
        // really changed.
        if (!this.cachedInfo.equals(updatedInfo)) {
            if (FabricLogger.getInstance().isLoggable("Fabric", Log.DEBUG)) {
                Log.d("Fabric", "Asychronously getting Advertising Info and storing it to preferences", null);
            }
            this.store.saveInfo(updatedInfo);
        }
    }
}
