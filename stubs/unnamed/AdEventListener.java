package unnamed;

/** Stand-in for an ads SDK internal type: listens to ad events. */
public interface AdEventListener<T> {
}
