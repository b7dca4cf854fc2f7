/*
 * Immutable pairing of a request loader with the options used when loading its ad.
 */
package unnamed;

public final class AdLoadRequest<AdT extends AdObject> {
    public final AdRequestLoader<AdT> loader;
    public final AdOptions options;

    public AdLoadRequest(AdRequestLoader<AdT> loader, AdOptions options) {
        this.loader = loader;
        this.options = options;
    }
}
