package unnamed;

/** Stand-in for an ads SDK internal type: listens to ad events. */
public interface AdEventListener<T> {
    void onEvent(T event, java.util.Map<String, String> params);
}
