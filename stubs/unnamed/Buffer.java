package unnamed;

/** Stand-in for an okio-like SDK internal type: a byte buffer. */
public final class Buffer {
}
