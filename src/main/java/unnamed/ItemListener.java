package unnamed;

/**
 * Callback receiving the originating request and an associated integer value.
 */
public interface ItemListener {
  void onItemEvent(Request<?> request, int value);
}
