package unnamed;

import java.util.concurrent.Future;

/** Stand-in for an ads SDK internal type: a future the SDK chains on. */
public interface ListenableFuture<V> extends Future<V> {
}
