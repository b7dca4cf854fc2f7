package unnamed;

/** Stand-in for a volley-like SDK internal type: the network. */
public interface RequestNetwork {
}
