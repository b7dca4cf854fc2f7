package unnamed;

/**
 * Feature whose subclasses must supply a DelegateFactory through createDelegate.
 */
public abstract class BaseFeatureProvider extends BaseFeature {
    public abstract DelegateFactory createDelegate();
}
