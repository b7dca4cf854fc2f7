/*
 * Keeps the application context derived from a given context, checking both the input and its
 * application context with ParcelUtils.requireNonNull before storing it.
 */
package unnamed;

import android.content.Context;

public final class AppContextHolder {

    public final Context appContext;

    public AppContextHolder(Context context) {
        ParcelUtils.requireNonNull(context);
        Context applicationContext = context.getApplicationContext();
        ParcelUtils.requireNonNull(applicationContext);
        this.appContext = applicationContext;
    }
}
