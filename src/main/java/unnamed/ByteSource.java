/*
 * Something that reads bytes into a SegmentBuffer, limited by byteCount, and exposes a Timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * Being Closeable, a source can be used in try-with-resources.
 */
public interface ByteSource extends Closeable {
    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close() throws IOException;

    /**
     * Reads at most byteCount bytes into sink; the long result is a count.
     */
    long read(SegmentBuffer sink, long byteCount) throws IOException;

    Timeout timeout();
}
