/*
 * Keeps a deque of futures made by submitting the factory to the adapter, so a result is usually
 * already being computed when acquire asks for one. acquire tops the pool up to one and takes the
 * head. release pushes a future back on the head, so it is the next one handed out.
 */
package unnamed;

import java.util.Deque;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingDeque;

public final class FuturePool<T> {
   public final Callable<T> factory;
   public final ListeningExecutor adapter;
   public final Deque<ListenableFuture<T>> pool = new LinkedBlockingDeque<>();

   public FuturePool(Callable<T> factory, ListeningExecutor adapter) {
      this.factory = factory;
      this.adapter = adapter;
   }

   // Submits new tasks until the pool holds at least the given number of futures.
   public final void fillTo(int count) {
      synchronized (this) {
         // A pool already at or above count gives zero or a negative number, and nothing is
         // submitted; for example, 2 held and fillTo(5) submits 3.
         int missing = count - this.pool.size();
         for (int i = 0; i < missing; i++) {
            this.pool.add(((ExecutorAdapter) this.adapter).submit(this.factory));
         }
      }
   }

   public final synchronized ListenableFuture<T> acquire() {
      this.fillTo(1);
      return this.pool.poll();
   }

   public final synchronized void release(ListenableFuture<T> future) {
      this.pool.addFirst(future);
   }
}
