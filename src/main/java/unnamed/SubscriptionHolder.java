/*
 * Wraps a Disposable subscription so it can be passed where a Releasable is expected.
 */
package unnamed;

public final class SubscriptionHolder implements Releasable {
   public final Disposable subscription;

   public SubscriptionHolder(Disposable subscription) {
      this.subscription = subscription;
   }

   public final void dispose() {
   }
}
