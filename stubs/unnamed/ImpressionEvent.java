package unnamed;

/** Stand-in for an ads SDK internal type: an impression event (a proto message). */
public final class ImpressionEvent extends GeneratedMessageLite {
    public static final ImpressionEvent defaultInstance = new ImpressionEvent();

    public String packageName;
    public EventType eventType;
    public ImpressionBlockReason blockedImpression;

    public Builder newBuilder() {
        return new Builder((ImpressionEvent) copy());
    }

    public static void setPackageName(ImpressionEvent message, String packageName) {
        message.packageName = packageName;
    }

    public static void setEventType(ImpressionEvent message, EventType eventType) {
        message.eventType = eventType;
    }

    public static void setBlockedImpression(ImpressionEvent message, ImpressionBlockReason reason) {
        message.blockedImpression = reason;
    }

    /** The kinds of impression event. */
    public enum EventType {
        BLOCKED_IMPRESSION
    }

    /** Builds an impression event. */
    public static final class Builder extends GeneratedMessageLite.Builder<ImpressionEvent> {
        public Builder(ImpressionEvent instance) {
            super(instance);
        }
    }
}
