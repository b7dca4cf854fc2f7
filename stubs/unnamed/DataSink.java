package unnamed;

/** Stand-in for an okio-like SDK internal type: receives bytes from a SegmentBuffer. */
public interface DataSink {
    void write(SegmentBuffer source, long byteCount);

    void flush();

    Timeout timeout();

    void close();
}
