package unnamed;

/** Stand-in for an SDK internal type (obfuscated name): a typed provider. */
public interface f23<T> { T get(); }
