package unnamed;

import java.util.logging.Logger;

/** Stand-in for an okio-like SDK internal type: the I/O logger and the buffered-sink factory. */
public final class OkHttpLogger {
    public static final Logger logger = Logger.getLogger(OkHttpLogger.class.getName());

    public static BufferedDataSink buffer(DataSink sink) {
        SegmentBuffer buffer = new SegmentBuffer();
        return new BufferedDataSink() {
            @Override
            public SegmentBuffer buffer() {
                return buffer;
            }

            @Override
            public BufferedDataSink emitCompleteSegments() {
                if (buffer.size > 0) {
                    sink.write(buffer, buffer.size);
                }
                return this;
            }

            @Override
            public void write(SegmentBuffer source, long byteCount) {
                // Writes go straight to the sink without buffering, unlike okio's
                // RealBufferedSink, which copies into its buffer and emits only complete segments.
                sink.write(source, byteCount);
            }

            @Override
            public void flush() {
                emitCompleteSegments();
                sink.flush();
            }

            @Override
            public Timeout timeout() {
                return sink.timeout();
            }

            @Override
            public void close() {
                emitCompleteSegments();
                sink.close();
            }
        };
    }
}
