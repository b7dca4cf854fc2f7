package unnamed;

/** Stand-in for an ads SDK internal type: the kind of a signal message. */
public enum SignalType {
    DG
}
