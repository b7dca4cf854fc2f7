/*
 * Input stream wrapper that counts the bytes read through it, keeping a byte limit alongside that
 * count.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CountingLimitedInputStream extends FilterInputStream {
    public long bytesRead;
    public final long limit;

    public CountingLimitedInputStream(InputStream inputStream, long limit) {
        super(inputStream);
        this.limit = limit;
    }

    @Override
    public final int read() throws IOException {
        int read = super.read();
        // -1 marks end of stream and is not counted as a byte.
        if (read != -1) {
            this.bytesRead++;
        }
        return read;
    }

    @Override
    public final int read(byte[] buffer, int offset, int count) throws IOException {
        int read = super.read(buffer, offset, count);
        // Adds the bytes actually returned, which can be fewer than requested; for example, asking
        // for 8192 and receiving 100 adds 100.
        if (read != -1) {
            this.bytesRead += read;
        }
        return read;
    }
}
