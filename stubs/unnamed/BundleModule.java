package unnamed;

import android.content.Context;
import android.os.Bundle;

/** Stand-in for an ads SDK internal type: provides a bundle for a context. */
public interface BundleModule {
    ListenableFuture<Bundle> provideBundle(Context context);
}
