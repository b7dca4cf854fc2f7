package unnamed;

/** Stand-in for a protobuf-lite generated type: the ad message. */
public final class AdProto {
    /** Its type values. */
    public enum Type {
    }
}
