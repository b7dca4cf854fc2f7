package unnamed;

/** Stand-in for a crash-report kit internal type: the delay before a retry. */
public interface Backoff {
    long nextDelay(int retry);
}
