package unnamed;

/** Stand-in for an ads SDK internal type: the store config (a type only). */
public final class StoreConfig {
}
