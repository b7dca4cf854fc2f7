package unnamed;

import java.util.List;

/** Stand-in for an SDK internal type: a named step of a CallBuilder chain and its future. */
public class ScheduledTask<O> {
    public final CallBuilder builder;
    public final Object tag;
    public final ListenableFuture<?> input;
    public final List<ListenableFuture<?>> inputs;
    public final ListenableFuture<O> future;

    public ScheduledTask(CallBuilder builder, Object tag, ListenableFuture<?> input, List<ListenableFuture<?>> inputs, ListenableFuture<O> future) {
        this.builder = builder;
        this.tag = tag;
        this.input = input;
        this.inputs = inputs;
        this.future = future;
    }
}
