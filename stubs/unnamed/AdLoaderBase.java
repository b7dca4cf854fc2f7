package unnamed;

/**
 * Stand-in for an ads SDK internal type: base of the ad-manager loaders. Each loader overrides its own
 * three ways to make the manager (fallback, through the client API, directly); the rest give null.
 */
public abstract class AdLoaderBase {
    public Object createFallback() {
        return null;
    }

    public Object createWithClient(AdBuilder builder) {
        return null;
    }

    public Object createDirect() {
        return null;
    }

    public Object getFallback() {
        return null;
    }

    public Object getFromClient(AdBuilder builder) {
        return null;
    }

    public Object getRemote() {
        return null;
    }

    public Object createAd() {
        return null;
    }

    public Object createNativeAd() {
        return null;
    }

    public Object createNativeAdFromBuilder(AdBuilder builder) {
        return null;
    }

    public Object createInstance() {
        return null;
    }

    public Object createRemoteAd() {
        return null;
    }

    public Object createFromCreator(AdBuilder builder) {
        return null;
    }

    public Object createRemote(AdBuilder builder) {
        return null;
    }

    public Object createLocal() {
        return null;
    }
}
