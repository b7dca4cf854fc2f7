package unnamed;

/** Stand-in for a volley-like SDK internal type: a queued request, ordered by sequence. */
public abstract class Request<T> implements Comparable<Request<T>> {
    public RequestQueue requestQueue;
    public int sequence;
    public boolean shouldCache = true;

    public void addMarker(String tag) {
    }

    @Override
    public int compareTo(Request<T> other) {
        // Priority is ignored here; Volley compares priority before sequence.
        return sequence - other.sequence;
    }
}
