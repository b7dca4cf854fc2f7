/*
 * Builds ScheduledTask instances that share one CallBuilder and tag. Each starts from
 * CallBuilder.NULL_FUTURE and an empty list, around a supplied or newly submitted future.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.Callable;

public final class TaskFactory {

    public final CallBuilder scheduler;
    public final Object tag;

    public TaskFactory(CallBuilder callBuilder, Object tag, CallBuilderAccess access) {
        scheduler = callBuilder;
        this.tag = tag;
    }

    public final <O> ScheduledTask<O> newTask(ListenableFuture<O> future) {
        return new ScheduledTask<O>(scheduler, tag, CallBuilder.NULL_FUTURE, Collections.emptyList(), future);
    }

    /**
     * Submits the callable at once by casting the executor to PoolFactory, so any other
     * ListeningExecutor type throws ClassCastException.
     */
    public final <O> ScheduledTask<O> newCallableTask(Callable<O> callable, ListeningExecutor executorHolder) {
        return new ScheduledTask<O>(scheduler, tag, CallBuilder.NULL_FUTURE, Collections.emptyList(), ((PoolFactory) executorHolder).submit(callable));
    }

    /**
     * Adapts the runnable to a Callable through RunnableCallable, then follows newCallableTask.
     */
    public final ScheduledTask<?> newRequestTask(TaskRunnable runnable, ListeningExecutor executorHolder) {
        return newCallableTask(new RunnableCallable(runnable), executorHolder);
    }
}
