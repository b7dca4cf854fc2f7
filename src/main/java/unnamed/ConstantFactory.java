package unnamed;

public final class ConstantFactory implements Mapper {
    public final ListenableFuture2 delegate;

    public ConstantFactory(ListenableFuture2 listenableFuture2) {
        this.delegate = listenableFuture2;
    }

    /**
     * Ignores its input and always returns the same delegate future.
     */
    @Override // unnamed.Mapper
    public final ListenableFuture2 apply(Object obj) {
        return this.delegate;
    }
}
