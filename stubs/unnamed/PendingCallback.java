package unnamed;

/** Stand-in for a measurement internal type: the callback posted while waiting. */
public interface PendingCallback extends Runnable {
}
