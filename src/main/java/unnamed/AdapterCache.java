/*
 * Keeps one AdapterWrapper per AdKey. The first request for a key builds an ObjectPool and an
 * AdapterListener around it.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class AdapterCache {

  public HashMap<AdKey, AdapterWrapper<? extends AdObject>> adapters =
      new HashMap<AdKey, AdapterWrapper<? extends AdObject>>();

  @SuppressWarnings("unchecked")
  public final <AdT extends AdObject> AdapterWrapper<AdT> getOrCreateAdapter(
      AdKey adKey, Context context,
      AdSettingsHolder adSettingsHolder,
      AdCallback<AdT> listener) {

    // The unchecked cast assumes that each key is always requested with the same ad type.
    AdapterWrapper<AdT> wrapper = (AdapterWrapper<AdT>)adapters.get(adKey);

    // Only the first call for a key uses its settings and listener. Later calls get the stored
    // wrapper back unchanged.
    if (wrapper == null) {
      ObjectPool pool = new ObjectPool(
          ObjectPoolConfig.create(adKey, context));
      AdapterListener<AdT> adapterListener = new AdapterListener<AdT>(pool, adSettingsHolder, listener);
      wrapper = new AdapterWrapper<AdT>(pool, adapterListener);
      adapters.put(adKey, wrapper);
    }
    return wrapper;
  }
}
