package unnamed;

/** Stand-in for an okio-like SDK internal type (obfuscated name): the buffer a source reads into. */
public final class fh5 {
}
