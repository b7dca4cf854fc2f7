package unnamed;

/** Stand-in for an ads SDK internal type: a provided instance. */
public interface Instance {
}
