package unnamed;

/** Stand-in for an SDK internal type: a function on lists. */
public interface ListFunction {
    Object apply(Object input);
}
