package unnamed;

/** Stand-in for an ads SDK internal type: a component and its clock. */
public final class ComponentPair {
    public final BaseComponent component;
    public final ClockHolder clock;

    public ComponentPair(BaseComponent component, ClockHolder clock) {
        this.component = component;
        this.clock = clock;
    }
}
