package unnamed;

/** Stand-in for an ads SDK internal type: the wall clock. */
public interface Clock {
    long currentTimeMillis();
}
