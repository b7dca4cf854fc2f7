/*
 * Declares a byte sink backed by a Buffer that buffer() returns. Each write method returns the
 * sink itself, so calls can be chained. Of the write methods, only writeAll declares IOException,
 * and close comes from Closeable.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface BufferedSink extends Closeable {
  Buffer buffer();

  BufferedSink write(byte[] source);
  BufferedSink write(byte[] source, int offset, int byteCount);
  BufferedSink writeByte(int b);
  BufferedSink writeShort(int s);
  BufferedSink writeInt(int i);

  BufferedSink writeHexLong(long v);

  BufferedSink writeDecimalLong(long v);

  BufferedSink emitCompleteSegments();
  long writeAll(ByteSource source) throws IOException;
  BufferedSink writeUtf8(String string);
  BufferedSink writeByteString(ByteString byteString);
  BufferedSink emit();
}
