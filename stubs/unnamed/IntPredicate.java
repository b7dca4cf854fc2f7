package unnamed;

/** Stand-in for a protobuf-lite internal type: accepts the numbers of an enum. */
public interface IntPredicate {
    boolean accept(int number);
}
