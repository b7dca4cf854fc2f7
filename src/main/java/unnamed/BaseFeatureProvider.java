package unnamed;

/**
 * Feature whose subclasses must supply a WebViewDelegate through createDelegate.
 */
public abstract class BaseFeatureProvider extends BaseFeature {
    public abstract WebViewDelegate createDelegate();
}
