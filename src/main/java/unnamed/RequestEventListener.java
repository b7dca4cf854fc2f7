/*
 * RequestQueue calls it with event 0 on addRequest and event 5 on finish.
 */
package unnamed;

/**
 * Callback receiving each request the queue handles, with the code of the event.
 */
public interface RequestEventListener {
  void onRequestEvent(Request<?> request, int event);
}
