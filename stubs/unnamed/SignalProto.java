package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** Stand-in for an ads SDK internal type: the signal message (error code, type, tag, payload). */
public final class SignalProto extends ProtoMessage {
    public String errorCode;
    public SignalType type;
    public String tag;
    public ByteString payload;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void setErrorCode(SignalProto message, String errorCode) {
        message.errorCode = errorCode;
    }

    public static void setType(SignalProto message, SignalType type) {
        message.type = type;
    }

    /** The length of the serialized message. */
    public int getSize() {
        return toByteArray().length;
    }

    /** Writes the set fields, each as a marker byte and its value. */
    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (DataOutputStream data = new DataOutputStream(out)) {
            if (errorCode != null) {
                data.writeByte(1);
                data.writeUTF(errorCode);
            }
            if (type != null) {
                data.writeByte(2);
                data.writeByte(type.ordinal());
            }
            if (tag != null) {
                data.writeByte(3);
                data.writeUTF(tag);
            }
            if (payload != null) {
                data.writeByte(4);
                data.writeInt(payload.bytes.length);
                data.write(payload.bytes);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** Builds a signal message. */
    public static final class Builder extends ProtoMessage.Builder<SignalProto> {
        public Builder() {
            super(new SignalProto());
        }

        public Builder setTag(String tag) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            instance.tag = tag;
            return this;
        }

        public Builder setPayload(ByteString payload) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            instance.payload = payload;
            return this;
        }
    }
}
