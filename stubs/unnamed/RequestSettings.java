package unnamed;

/** Stand-in for an ads SDK internal type: the request settings loaded for a context (a type only). */
public final class RequestSettings {
}
