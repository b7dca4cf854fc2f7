package unnamed;

/** Stand-in for an okio-like SDK internal type: bytes held in a circular list of segments. */
public final class SegmentBuffer {
    public BufferSegment head;
    public long size;

    public BufferSegment writableSegment(int minimumCapacity) {
        if (head == null) {
            head = new BufferSegment();
            head.next = head;
            head.prev = head;
            return head;
        }
        BufferSegment tail = head.prev;
        if (tail.limit + minimumCapacity > 2048 || !tail.owner) {
            tail = tail.push(new BufferSegment());
        }
        return tail;
    }
}
