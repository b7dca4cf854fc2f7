/*
 * Reports whether PageStore.registry finds an entry for the given integer key.
 */
package unnamed;

public final class CachedPageChecker implements NumberVerifier {
    public static final NumberVerifier INSTANCE = new CachedPageChecker();

    @Override
    public final boolean isCached(int i) {
        return PageStore.registry.find(i) != null;
    }
}
