package unnamed;

/** Stand-in for a measurement internal type: selects conditional user properties. */
public final class ConditionalFilter {
}
