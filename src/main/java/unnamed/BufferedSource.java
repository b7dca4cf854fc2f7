/*
 * Declares a byte source with an underlying Buffer that callers read from. It reads primitives in
 * plain and Le-suffixed forms, byte arrays and ByteStrings of a given length, whole contents and
 * lines, and can expose an InputStream. Every method throws IOException except readUtf8Line,
 * getBuffer and inputStream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface BufferedSource
        extends Source
{
    long indexOf(byte b)
            throws IOException;

    ByteString readByteString(long l)
            throws IOException;

    Buffer getBuffer();

    byte[] readByteArray(long l)
            throws IOException;

    void require(long l)
            throws IOException;

    String readUtf8Line();

    byte[] readAllBytes()
            throws IOException;

    int readIntLe()
            throws IOException;

    boolean exhausted()
            throws IOException;

    short readShortLe()
            throws IOException;

    long readLongLe()
            throws IOException;

    long readLong()
            throws IOException;

    InputStream inputStream();

    byte readByte()
            throws IOException;

    int readInt()
            throws IOException;

    short readShort()
            throws IOException;

    void skip(long l)
            throws IOException;
}
