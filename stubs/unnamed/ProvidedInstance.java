package unnamed;

/** Stand-in for an ads SDK internal type: a dependency the generated factories pass along. */
public final class ProvidedInstance {
}
