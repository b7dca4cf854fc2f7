/*
 * Supplies an empty Bundle for any context, inside a future that is already complete.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class BundleProvider implements BundleModule {
  public BundleProvider() {
  }

  @Override
  public final ListenableFuture<Bundle> provideBundle(Context context) {
    return ProviderUtils.completedFuture(new Bundle());
  }
}
