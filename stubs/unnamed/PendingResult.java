package unnamed;

import java.util.concurrent.CompletableFuture;

/** Stand-in for an ads SDK internal type: the future a service connection completes. */
public final class PendingResult {
    public final Settable future = new Settable();

    /** A future that is set once. */
    public static final class Settable extends CompletableFuture<Object> {
        public boolean setException(Throwable error) {
            return completeExceptionally(error);
        }
    }
}
