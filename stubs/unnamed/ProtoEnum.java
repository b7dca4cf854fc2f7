package unnamed;

/** Stand-in for a protobuf-lite generated type: an enum message. */
public final class ProtoEnum {
    /** Its values. */
    public enum Value {
    }
}
