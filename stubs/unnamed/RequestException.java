package unnamed;

/** Stand-in for an SDK internal type: a failed request. */
public class RequestException extends Exception {
}
