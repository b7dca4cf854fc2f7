package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Abstract base that starts per-item steps on a shared executor pair; subclasses supply only
 * toKey, which turns an item into a String.
 */
public abstract class CallBuilder<E> {

    /**
     * Built once from FutureUtils.immediateFuture(null) and shared through this static field.
     */
    public static final ListenableFuture<?> NULL_FUTURE = FutureUtils.immediateFuture(null);
    public final ListeningExecutor registry;
    public final ScheduledExecutorService executor;
    public final TypedMarker<E> source;

    public CallBuilder(ListeningExecutor registry, ScheduledExecutorService executor, TypedMarker<E> source) {
        super();
        this.registry = registry;
        this.executor = executor;
        this.source = source;
    }

    public final TaskFactory single(E item) {
        return new TaskFactory(this, item, null);
    }

    /**
     * The one future is passed both on its own and as a one-element list, so the step sees it as
     * input and as its full input set.
     */
    public final <I> FutureStep<I> withResult(E item, ListenableFuture<I> input) {
        List inputs = Collections.singletonList(input);
        return new FutureStep<>(this, item, input, inputs, input);
    }

    public final FutureBundle bundle(E item, ListenableFuture<?>... inputs) {
        // Arrays.asList wraps the varargs array without copying, so the list reflects that array.
        List inputList = Arrays.asList(inputs);
        return new FutureBundle(this, item, inputList, null);
    }

    public abstract String toKey(E item);
}
