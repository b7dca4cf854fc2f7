package unnamed;

/** Stand-in for an ads SDK internal type: an ad's visibility. */
public final class VisibilityEvent {
    public boolean visible;
}
