package unnamed;

/** Stand-in for a volley-like SDK internal type (obfuscated name): the response cache. */
public interface r30 {
}
