package unnamed;

/** Stand-in for a volley-like SDK internal type: a queued request. */
public abstract class Request<T> {
}
