package unnamed;

/** Stand-in for an ads SDK internal type: runs the signal module (a type only). */
public interface SignalRunner {
}
