package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for an ads SDK internal type: a listener and the executor it is called on. */
public final class ListenerWithExecutor<T> {
    public final T listener;
    public final Executor executor;

    public ListenerWithExecutor(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
