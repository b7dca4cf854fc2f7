package unnamed;

/** Stand-in for an okio-like SDK internal type: something that can be closed. */
public interface Closeable2 {
}
