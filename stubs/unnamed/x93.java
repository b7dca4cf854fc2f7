package unnamed;

/** Stand-in for a volley-like SDK internal type (obfuscated name): the network. */
public interface x93 {
}
