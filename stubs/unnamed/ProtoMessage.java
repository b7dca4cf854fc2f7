package unnamed;

/** Stand-in for a protobuf-lite internal type: the builder face of a message. */
public abstract class ProtoMessage extends GeneratedMessageLite {
    /** A message builder. */
    public static class Builder<M extends GeneratedMessageLite> extends GeneratedMessageLite.Builder<M> {
        public Builder(M instance) {
            super(instance);
        }
    }
}
