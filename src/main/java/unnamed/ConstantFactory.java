/*
 * Ignores its input; apply always returns the future given at construction.
 */
package unnamed;

public final class ConstantFactory implements Mapper {
    public final ListenableFuture delegate;

    public ConstantFactory(ListenableFuture delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.Mapper
    public final ListenableFuture apply(Object obj) {
        return this.delegate;
    }
}
