/*
 * Dialog click handler that queues a download of the stored URL into the public Pictures directory
 * under the stored file name. The download shows a notification while it runs and after it
 * completes. Any IllegalStateException raised while the request is set up or queued is reported
 * through the owning command as a failure to store the picture.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

import com.google.android.gms.ads.internal.zzq;

public final class PictureDownloadClickListener implements DialogInterface.OnClickListener {
    public final StorePictureCommand owner;
    public final String url;
    public final String fileName;

    public PictureDownloadClickListener(StorePictureCommand owner, String url, String fileName) {
        this.owner = owner;
        this.url = url;
        this.fileName = fileName;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DownloadManager downloadManager = (DownloadManager) owner.context.getSystemService(Context.DOWNLOAD_SERVICE);
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            // This call can throw IllegalStateException when the external directory cannot be
            // used, which the catch below turns into an error report.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, fileName);
            zzq.zzky();
            request.allowScanningByMediaScanner();
            // This setting keeps the notification visible during the download and after it
            // completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            downloadManager.enqueue(request);
        } catch (IllegalStateException e) {
            owner.reportError("Could not store picture.");
        }
    }
}
