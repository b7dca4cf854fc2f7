package unnamed;

/** Stand-in for an ads SDK internal type: maps eviction policy 1-3 to its switch case. */
public final class EvictionSwitchMap {
    public static final int[] cases = {1, 2, 3};
}
