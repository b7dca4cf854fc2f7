package unnamed;

/** Stand-in for a measurement internal type: the last engagement time. */
public final class EngagementState {
    public long time;

    public void recordTime(long value) {
        time = value;
    }
}
