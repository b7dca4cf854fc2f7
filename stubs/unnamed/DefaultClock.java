package unnamed;

/** Stand-in for an ads SDK internal type: the system clock in all its SDK faces. */
public class DefaultClock extends WallClock implements Clock {
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
