/*
 * Ties page loading to the progress dialog held by the app's WebView helper: the dialog shows when
 * a page starts and is dismissed when it finishes, each time after the superclass handler runs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebViewClient;

import dranomex.vedicrishiastro.astrosage.freekundli.helpers.WebView;

public class ProgressWebViewClient extends WebViewClient {

    public final WebView host;

    public ProgressWebViewClient(WebView host){
        this.host = host;
    }


    @Override
    public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        this.host.progressDialog.show();
    }

    @Override
    public void onPageFinished(android.webkit.WebView view, String url) {
        super.onPageFinished(view, url);
        this.host.progressDialog.dismiss();
    }
}
