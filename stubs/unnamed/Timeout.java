package unnamed;

/** Stand-in for an okio-like SDK internal type: the timeout of a source or a sink. */
public class Timeout {
}
