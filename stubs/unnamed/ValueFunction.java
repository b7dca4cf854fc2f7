package unnamed;

/** Stand-in for an SDK internal type: a function on values. */
public interface ValueFunction {
    Object apply(Object input);
}
