package unnamed;

/** Stand-in for an ads SDK internal type: the position and movement of a touch (null when unknown). */
public final class TouchData {
    public Long x;
    public Long xDelta;
    public Long y;
    public Long yDelta;
}
