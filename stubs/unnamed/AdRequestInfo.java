package unnamed;

/** Stand-in for an ads SDK internal type: the request info of an ad result (a type only). */
public final class AdRequestInfo {
}
