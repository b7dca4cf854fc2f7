/*
 * Bridges a future's outcome to event registration: success attaches the stored listener under the
 * stored event name, and failure does nothing.
 */
package unnamed;

/**
 * 获取 RequestContext 后注册事件监听器.
 *
 */
public final class JsBridgeCallback implements FutureCallback {
  public final String eventName;
  public final EventListener callback;

  public JsBridgeCallback(String eventName, EventListener callback) {
    this.eventName = eventName;
    this.callback = callback;
  }

  /**
   * The cast throws ClassCastException if the future yields anything other than a RequestContext.
   */
  @Override
  public final void onSuccess(Object result) {
    ((RequestContext) result).addEventListener(eventName, callback);
  }

  @Override
  public final void onFailure(Throwable throwable) {
  }
}
