package unnamed;

/** Stand-in for an ads SDK internal type: wraps an object (a Context or a View) as a local binder for the remote side. */
public final class ContextHolder<T> extends BinderStub implements ObjectWrapper {
    public final T value;

    public ContextHolder(T value) {
        super(ObjectWrapper.DESCRIPTOR);
        this.value = value;
    }
}
