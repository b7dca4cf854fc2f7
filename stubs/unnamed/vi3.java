package unnamed;

/** Stand-in for a volley-like SDK internal type (obfuscated name): told when a request finishes. */
public interface vi3 {
    void a(Request2<?> request);
}
