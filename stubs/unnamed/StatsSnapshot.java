package unnamed;

/** Stand-in for an ads SDK internal type: per-call pool counters. */
public final class StatsSnapshot implements Cloneable {
    public boolean taken;
    public int count;

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
