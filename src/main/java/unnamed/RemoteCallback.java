/*
 * Binder callback receiving string messages and a parameterless completion notice.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteCallback extends IInterface {
    void onMessage(String str);

    void onComplete();
}
