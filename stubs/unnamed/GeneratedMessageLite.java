package unnamed;

/** Stand-in for a protobuf-lite internal type: a message that builders copy before they change a built one. */
public abstract class GeneratedMessageLite implements Cloneable {
    public GeneratedMessageLite copy() {
        try {
            return (GeneratedMessageLite) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Builds a message in place; after build() the next change goes to a copy. */
    public static class Builder<M extends GeneratedMessageLite> {
        public M instance;
        public boolean isBuilt;

        public Builder(M instance) {
            this.instance = instance;
        }

        /**
         * Copies on every call and keeps isBuilt, unlike protobuf-lite, which copies only after
         * build().
         */
        @SuppressWarnings("unchecked")
        public void copyOnWrite() {
            instance = (M) instance.copy();
        }

        public M build() {
            isBuilt = true;
            return instance;
        }
    }
}
