package unnamed;

/** Stand-in for an ads SDK internal type: what a signal collection is for. */
public final class SignalMode {
    public static final int VIEW = 1;
    public static final int TOUCH = 2;
    public static final int ASYNC = 3;
}
