package unnamed;

/** Stand-in for an ads SDK internal type: an object-pool event (a proto message) and its parts. */
public final class PoolEventProto extends GeneratedMessageLite {
    public CacheRequestProto cacheRequest;

    public static PoolEventBuilder newBuilder() {
        return new PoolEventBuilder();
    }

    /** Builds a pool event. */
    public static final class PoolEventBuilder extends GeneratedMessageLite.Builder<PoolEventProto> {
        public PoolEventBuilder() {
            super(new PoolEventProto());
        }

        public void setCacheRequest(CacheRequestProto.CacheRequestBuilder request) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            instance.cacheRequest = request.build();
        }
    }

    /** Where pooled objects are kept. */
    public enum StorageType {
        IN_MEMORY
    }

    /** A cache request: the storage and what was put or taken. */
    public static final class CacheRequestProto extends GeneratedMessageLite {
        public StorageType storageType;
        public AcquireEventProto acquireEvent;
        public ReleaseEventProto releaseEvent;

        public static CacheRequestBuilder newBuilder() {
            return new CacheRequestBuilder();
        }

        public void setAcquireEvent(AcquireEventProto event) {
            acquireEvent = event;
        }

        /** Builds a cache request. */
        public static final class CacheRequestBuilder extends GeneratedMessageLite.Builder<CacheRequestProto> {
            public CacheRequestBuilder() {
                super(new CacheRequestProto());
            }

            public void setStorageType(StorageType type) {
                if (isBuilt) {
                    copyOnWrite();
                    isBuilt = false;
                }
                instance.storageType = type;
            }

            public void setReleaseEvent(ReleaseEventProto.ReleaseEventBuilder event) {
                if (isBuilt) {
                    copyOnWrite();
                    isBuilt = false;
                }
                instance.releaseEvent = event.build();
            }
        }
    }

    /** An object put into the pool. */
    public static final class AcquireEventProto extends GeneratedMessageLite {
        public static final AcquireEventProto DEFAULT_INSTANCE = new AcquireEventProto();

        public int presenceBits;
        public boolean poolAdded;
        public boolean poolEvicted;
        public int count;

        public AcquireEventBuilder createBuilder() {
            return new AcquireEventBuilder((AcquireEventProto) copy());
        }

        /** Builds an acquire event. */
        public static final class AcquireEventBuilder extends GeneratedMessageLite.Builder<AcquireEventProto> {
            public AcquireEventBuilder(AcquireEventProto instance) {
                super(instance);
            }
        }
    }

    /** An object taken from the pool. */
    public static final class ReleaseEventProto extends GeneratedMessageLite {
        public static final ReleaseEventProto DEFAULT_INSTANCE = new ReleaseEventProto();

        public int presenceBits;
        public boolean taken;
        public int count;

        public ReleaseEventBuilder createBuilder() {
            return new ReleaseEventBuilder((ReleaseEventProto) copy());
        }

        /** Builds a release event. */
        public static final class ReleaseEventBuilder extends GeneratedMessageLite.Builder<ReleaseEventProto> {
            public ReleaseEventBuilder(ReleaseEventProto instance) {
                super(instance);
            }
        }
    }
}
