package unnamed;

/** Stand-in for an okio-like SDK internal type: receives bytes from a SegmentBuffer. */
public interface DataSink {
    void write(SegmentBuffer source, long byteCount);

    void flush();

    SinkTimeout timeout();

    void close();
}
