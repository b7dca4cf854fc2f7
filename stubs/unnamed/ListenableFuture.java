package unnamed;

import java.util.concurrent.Future;

/** Stand-in for an ads SDK internal type: a future of an ad component. */
public interface ListenableFuture<V> extends Future<V> {
}
