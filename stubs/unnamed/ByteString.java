package unnamed;

/** Stand-in for an SDK internal type: an immutable byte string. */
public final class ByteString {
}
