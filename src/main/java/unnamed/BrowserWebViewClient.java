/*
 * Attached to BrowserActivity's WebView, it shows the activity's progressBar when a page starts
 * loading and hides it when the page finishes. The bar is reached through the activity field.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dranomex.vedicrishiastro.astrosage.freekundli.BrowserActivity;

/** Keeps BrowserActivity's pages in its WebView and shows its progress bar while one loads. */
public class BrowserWebViewClient extends WebViewClient {

    public final BrowserActivity activity;

    public BrowserWebViewClient(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // activity.progressBar must already be set before the first page starts, because it is
        // used here without a check.
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.progressBar.setVisibility(View.GONE);
    }
}
