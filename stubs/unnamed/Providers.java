package unnamed;

/** Stand-in for an SDK internal type: wraps a provider so it is asked only once. */
public final class Providers {
    public static <T> LazyProvider<T> lazy(Provider<T> provider) {
        return new LazyProvider<>(provider);
    }
}
