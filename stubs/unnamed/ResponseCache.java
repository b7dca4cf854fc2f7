package unnamed;

/** Stand-in for a volley-like SDK internal type: the response cache. */
public interface ResponseCache {
}
