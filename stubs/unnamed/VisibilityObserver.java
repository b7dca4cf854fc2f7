package unnamed;

/** Stand-in for an ads SDK internal type: told when an ad's visibility changes. */
public interface VisibilityObserver {
    void onVisibilityChanged(VisibilityEvent event);
}
