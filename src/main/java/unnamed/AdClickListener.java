/*
 * Binder interface with a single callback for an ad click.
 */
package unnamed;

import android.os.IInterface;

public interface AdClickListener
        extends IInterface
{
    void onAdClicked();
}
