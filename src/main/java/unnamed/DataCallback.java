/*
 * Callback interface that receives either a file descriptor or a result.
 */
package unnamed;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;

public interface DataCallback extends IInterface {
    void onDescriptor(ParcelFileDescriptor descriptor);

    void onResult(CallbackResult result);
}
