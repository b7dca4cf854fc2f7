package unnamed;

/** Stand-in for a volley-like SDK internal type: one response header. */
public final class Header {
}
