package unnamed;

import java.util.List;

/** Stand-in for an SDK internal type: a CallBuilder step that waits on one input. */
public final class FutureStep<I> extends ScheduledTask<I> {
    public FutureStep(CallBuilder builder, Object tag, ListenableFuture2<?> input, List<ListenableFuture2<?>> inputs, ListenableFuture2<I> future) {
        super(builder, tag, input, inputs, future);
    }
}
