package unnamed;

/** Stand-in for an SDK internal type: something that can be released. */
public interface Releasable {
}
