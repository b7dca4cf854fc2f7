package unnamed;

/** Stand-in for an ads SDK internal type: search request parameters (a type only). */
public final class RequestParams {
}
