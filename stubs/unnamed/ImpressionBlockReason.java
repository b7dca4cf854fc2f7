package unnamed;

/** Stand-in for an ads SDK internal type: why an impression was blocked (a proto message). */
public final class ImpressionBlockReason extends GeneratedMessageLite {
    public static final ImpressionBlockReason defaultInstance = new ImpressionBlockReason();

    public String reasonText;
    public ReasonType reason;

    public Builder newBuilder() {
        return new Builder((ImpressionBlockReason) copy());
    }

    public static void setReasonText(ImpressionBlockReason message, String reasonText) {
        message.reasonText = reasonText;
    }

    public static void setReason(ImpressionBlockReason message, ReasonType reason) {
        message.reason = reason;
    }

    /** The reasons an impression is blocked. */
    public enum ReasonType {
        BLOCKED_REASON_BACKGROUND
    }

    /** Builds a block reason. */
    public static final class Builder extends GeneratedMessageLite.Builder<ImpressionBlockReason> {
        public Builder(ImpressionBlockReason instance) {
            super(instance);
        }
    }
}
