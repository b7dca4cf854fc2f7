package unnamed;

import android.webkit.WebView;

/** Stand-in for an ads SDK internal type: an ad's web view and what holds it. */
public final class WebViewDelegate {
    public WebView webView;
    public Holder webViewHolder;

    /** Lets go of the web view. */
    public interface Holder {
        void release();
    }
}
