package unnamed;

/** Stand-in for a protobuf-lite internal type: the enum-map type of a field. */
public interface Factory<K, V> {
}
