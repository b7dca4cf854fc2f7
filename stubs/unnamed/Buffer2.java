package unnamed;

/** Stand-in for an okio-like SDK internal type: an immutable byte string. */
public final class Buffer2 {
}
