package unnamed;

/** Stand-in for an ads SDK internal type: hands requests to its target's handler. */
public final class RequestDispatcher {
    public final Target target = new Target();

    /** Where requests go. */
    public static final class Target {
        public Object handler;
    }
}
