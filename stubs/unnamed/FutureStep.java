package unnamed;

import java.util.List;

/** Stand-in for an SDK internal type: a CallBuilder step that waits on one input. */
public final class FutureStep<I> extends ScheduledTask<I> {
    public FutureStep(CallBuilder builder, Object tag, ListenableFuture<?> input, List<ListenableFuture<?>> inputs, ListenableFuture<I> future) {
        super(builder, tag, input, inputs, future);
    }
}
