package unnamed;

/** Stand-in for a crash-report kit internal type: makes HTTP requests. */
public interface RequestProvider {
}
