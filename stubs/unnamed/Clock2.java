package unnamed;

/** Stand-in for an ads SDK internal type: a dependency the generated factories pass along. */
public final class Clock2 {
    /** The JavaScript side the ads SDK's native bridge sends to. */
    public EventTarget target;
}
