package unnamed;

/** Stand-in for an okio-like SDK internal type: a source of bytes. */
public interface Source {
}
