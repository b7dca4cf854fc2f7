package unnamed;

public final class ConstantFactory implements Mapper {
    public final ListenableFuture2 delegate;

    public ConstantFactory(ListenableFuture2 delegate) {
        this.delegate = delegate;
    }

    /**
     * Ignores its input and always returns the same delegate future.
     */
    @Override // unnamed.Mapper
    public final ListenableFuture2 apply(Object obj) {
        return this.delegate;
    }
}
