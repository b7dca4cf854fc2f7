package unnamed;

/** Stand-in for a protobuf-lite internal type: accepts the numbers of an enum. */
public interface NumberVerifier {
    boolean isCached(int number);
}
