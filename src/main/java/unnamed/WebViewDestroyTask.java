package unnamed;

public final class WebViewDestroyTask implements Runnable {
    public final DelegateFactory delegateFactory;

    @Override
    public final void run() {
        // The web view is destroyed first, and its holder is released afterwards.
        this.delegateFactory.webView.destroy();
        this.delegateFactory.webViewHolder.release();
    }

    public WebViewDestroyTask(DelegateFactory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }
}
