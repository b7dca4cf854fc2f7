package unnamed;

import java.util.List;

/** Stand-in for an SDK internal type: a named step of a CallBuilder chain and its future. */
public class ScheduledTask<O> {
    public final CallBuilder builder;
    public final Object tag;
    public final ListenableFuture2<?> input;
    public final List<ListenableFuture2<?>> inputs;
    public final ListenableFuture2<O> future;

    public ScheduledTask(CallBuilder builder, Object tag, ListenableFuture2<?> input, List<ListenableFuture2<?>> inputs, ListenableFuture2<O> future) {
        this.builder = builder;
        this.tag = tag;
        this.input = input;
        this.inputs = inputs;
        this.future = future;
    }
}
