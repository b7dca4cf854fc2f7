package unnamed;

/** Stand-in for an ads SDK internal type: owns a service connection and its lock. */
public final class ConnectionOwner {
    public final Object lock = new Object();
}
