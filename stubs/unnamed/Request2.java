package unnamed;

/** Stand-in for a volley-like SDK internal type: a request as the queue tracks it, ordered by sequence. */
public abstract class Request2<T> extends Request<T> implements Comparable<Request2<T>> {
    public RequestQueue requestQueue;
    public int sequence;
    public boolean shouldCache = true;

    public void addMarker(String tag) {
    }

    @Override
    public int compareTo(Request2<T> other) {
        return sequence - other.sequence;
    }
}
