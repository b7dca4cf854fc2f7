/*
 * Byte segments with a fixed 2048-byte capacity, linked into a circular doubly linked list through
 * next and prev. Segments made with the no-argument constructor own a fresh array and may be
 * written into. The other two constructors make views over an existing array, and writeTo refuses
 * them as a sink.
 */
package unnamed;

public final class BufferSegment {
    public final byte[] data;
    public int pos;
    public int limit;
    /**
     * True only for segments that allocated their own array; writeTo accepts only owner sinks.
     */
    public boolean owner;
    /**
     * Set on both sides once an array is viewed by more than one segment; writeTo then refuses to
     * compact it, since shifting bytes would change what the other view reads.
     */
    public boolean shared;
    public BufferSegment next;
    public BufferSegment prev;

    public BufferSegment() {
        data = new byte[2048];
        owner = true;
        shared = false;
    }

    public BufferSegment(byte[] data, int pos, int limit) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        owner = false;
        shared = true;
    }

    public BufferSegment(BufferSegment other) {
        byte[] data = other.data;
        int pos = other.pos;
        int limit = other.limit;
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        owner = false;
        shared = true;
        other.shared = true;
    }

    /**
     * Unlinks this segment and returns its successor, or null when it was the only segment,
     * because its next pointed back to itself.
     */
    public BufferSegment pop() {
        BufferSegment successor;
        BufferSegment result;
        successor = next;
        result = successor == this ? null : successor;
        prev.next = next;
        next.prev = prev;
        next = null;
        prev = null;
        return result;
    }

    public BufferSegment push(BufferSegment segment) {
        segment.prev = this;
        segment.next = next;
        next.prev = segment;
        next = segment;
        return segment;
    }

    /**
     * The first count bytes go to a new view on the same array, inserted before this segment, so
     * the bytes keep their order in the list. count must be from 1 to limit - pos. Example: pos 0,
     * limit 100, split(30) gives a prefix covering 0..30 and leaves this segment at 30..100.
     */
    public BufferSegment split(int count) {
        if (count > 0 && count <= limit - pos) {
            BufferSegment prefix = new BufferSegment(this);
            prefix.limit = prefix.pos + count;
            pos += count;
            prev.push(prefix);
            return prefix;
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Copies byteCount bytes from pos into the sink's free tail and advances both. If limit +
     * byteCount exceeds 2048, the unread bytes are first shifted to index 0, which needs an
     * unshared sink. Example: sink pos 1500, limit 2000, byteCount 100 gives 2100 > 2048, so it
     * compacts to 0..500 and the write ends at limit 600.
     */
    public void writeTo(BufferSegment sink, int byteCount) {
        if (!sink.owner) {
            throw new IllegalArgumentException();
        } else {
            if (sink.limit + byteCount > 2048) {
                if (sink.shared) {
                    throw new IllegalArgumentException();
                }

                if (sink.limit + byteCount - sink.pos > 2048) {
                    throw new IllegalArgumentException();
                }

                // Compact the sink's unread bytes to the start of its array
                System.arraycopy(sink.data, sink.pos, sink.data, 0, sink.limit - sink.pos);
                sink.limit = sink.limit - sink.pos;
                sink.pos = 0;

            }

            System.arraycopy(data, pos, sink.data, sink.limit, byteCount);

            sink.limit = sink.limit + byteCount;
            pos = pos + byteCount;
        }
    }
}
