package unnamed;

/** Stand-in for an okio-like SDK internal type: a sink with its own buffer. */
public interface BufferedDataSink extends DataSink {
    SegmentBuffer buffer();

    BufferedDataSink emitCompleteSegments();
}
