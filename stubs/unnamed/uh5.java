package unnamed;

/** Stand-in for an okio-like SDK internal type (obfuscated name): takes back unused segments. */
public final class uh5 {
    public static void a(BufferSegment segment) {
        segment.next = null;
        segment.prev = null;
    }
}
