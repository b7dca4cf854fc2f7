package unnamed;

/** Stand-in for an SDK internal type: an immutable byte string (as in okio and protobuf-lite). */
public final class ByteString {
    public final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteString copyFrom(byte[] data, int offset, int length) {
        return new ByteString(java.util.Arrays.copyOfRange(data, offset, offset + length));
    }
}
