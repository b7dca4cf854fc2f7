package unnamed;

import java.util.List;

/** Stand-in for an SDK internal type: a CallBuilder step that waits on several inputs. */
public final class FutureBundle {
    public final CallBuilder builder;
    public final Object tag;
    public final List<ListenableFuture<?>> inputs;

    public FutureBundle(CallBuilder builder, Object tag, List<ListenableFuture<?>> inputs, CallBuilderAccess access) {
        this.builder = builder;
        this.tag = tag;
        this.inputs = inputs;
    }
}
