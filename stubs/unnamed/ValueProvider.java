package unnamed;

/** Stand-in for an SDK internal type: a typed provider. */
public interface ValueProvider<T> { T get(); }
