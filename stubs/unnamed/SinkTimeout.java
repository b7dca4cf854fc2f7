package unnamed;

/** Stand-in for an okio-like SDK internal type: the timeout of a sink. */
public class SinkTimeout {
}
