package unnamed;

import android.net.Uri;
import android.os.IInterface;
import java.util.List;

/** Stand-in for an ads SDK internal type: the IUpdateUrlsCallback binder interface. */
public interface UpdateUrlsCallback extends IInterface {
    void sendUrls(List<Uri> urls);

    void onError(String message);
}
