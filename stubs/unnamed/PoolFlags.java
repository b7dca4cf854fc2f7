package unnamed;

/** Stand-in for an ads SDK internal type: what the last pool call added or evicted. */
public final class PoolFlags implements Cloneable {
    public boolean poolAdded;
    public boolean poolEvicted;

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
