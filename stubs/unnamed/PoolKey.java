package unnamed;

/** Stand-in for an ads SDK internal type: the key of a bucket in an object pool (a type only). */
public final class PoolKey {
}
