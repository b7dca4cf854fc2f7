package unnamed;

/** Stand-in for a volley-like SDK internal type: told when a request finishes. */
public interface RequestFinishedListener {
    void onRequestFinished(Request<?> request);
}
