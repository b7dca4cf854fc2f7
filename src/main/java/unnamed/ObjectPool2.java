package unnamed;

import java.util.Deque;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingDeque;

public final class ObjectPool2<T> {
   public final Callable<T> factory;
   public final ListeningExecutor adapter;
   public final Deque<ListenableFuture2<T>> pool = new LinkedBlockingDeque<>();

   public ObjectPool2(Callable<T> factory, ListeningExecutor adapter) {
      this.factory = factory;
      this.adapter = adapter;
   }

   // Submits new tasks until the pool holds at least the given number of futures.
   public final void fillTo(int count) {
      synchronized (this) {
         int missing = count - this.pool.size();
         for (int i = 0; i < missing; i++) {
            this.pool.add(((ExecutorAdapter) this.adapter).submit(this.factory));
         }
      }
   }

   public final synchronized ListenableFuture2<T> acquire() {
      this.fillTo(1);
      return (ListenableFuture2)this.pool.poll();
   }

   public final synchronized void release(ListenableFuture2<T> future) {
      this.pool.addFirst(future);
   }
}
