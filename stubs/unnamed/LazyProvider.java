package unnamed;

/** Stand-in for an SDK internal type: a provider that asks its delegate once and keeps the value. */
public final class LazyProvider<T> implements Provider<T> {
    public final Provider<T> delegate;
    public T value;
    public boolean resolved;

    public LazyProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized T get() {
        if (!resolved) {
            value = delegate.get();
            resolved = true;
        }
        return value;
    }
}
