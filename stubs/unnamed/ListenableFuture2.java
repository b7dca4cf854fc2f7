package unnamed;

import java.util.concurrent.Future;

/** Stand-in for an SDK internal type: a future the SDK chains on. */
public interface ListenableFuture2<V> extends Future<V> {
}
