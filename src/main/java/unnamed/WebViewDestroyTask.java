/*
 * Runnable that destroys the delegate's webView, then releases its webViewHolder, in that order.
 */
package unnamed;

public final class WebViewDestroyTask implements Runnable {
    public final WebViewDelegate delegateFactory;

    @Override
    public final void run() {
        this.delegateFactory.webView.destroy();
        this.delegateFactory.webViewHolder.release();
    }

    public WebViewDestroyTask(WebViewDelegate delegateFactory) {
        this.delegateFactory = delegateFactory;
    }
}
