package unnamed;

/** Stand-in for an okio-like SDK internal type: takes back unused segments. */
public final class SegmentPool {
    public static void recycle(BufferSegment segment) {
        segment.next = null;
        segment.prev = null;
    }
}
