package unnamed;

/** Stand-in for an ads SDK internal type: handles an ad request. */
public interface RequestHandler {
    void handleRequest(AdRequestHolder request);
}
