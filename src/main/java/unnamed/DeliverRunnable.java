/*
 * Runnable that passes its stored payload string to the target's receiver when run, so the handoff
 * can be queued for another thread.
 */
package unnamed;

public final class DeliverRunnable implements Runnable {
    public final DeliveryTarget target;
    public final String payload;

    public DeliverRunnable(DeliveryTarget deliveryTarget, String payload) {
        this.target = deliveryTarget;
        this.payload = payload;
    }

    @Override
    public final void run() {
        this.target.receiver.handle(this.payload);
    }
}
