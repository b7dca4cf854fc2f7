package unnamed;

/** Stand-in for an ads SDK internal type: an object pool and its settings. */
public interface ObjectPoolApi {
    ObjectPoolConfig getConfig();
}
