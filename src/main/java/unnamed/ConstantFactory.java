package unnamed;

public final class ConstantFactory implements Mapper {
    public final ListenableFuture delegate;

    public ConstantFactory(ListenableFuture listenableFuture2) {
        this.delegate = listenableFuture2;
    }

    /**
     * Ignores its input and always returns the same delegate future.
     */
    @Override // unnamed.Mapper
    public final ListenableFuture apply(Object obj) {
        return this.delegate;
    }
}
