/*
 * Forwards each visibility change to the bridge as an onAdVisibilityChanged event whose isVisible
 * entry is "1" when visible and "0" otherwise.
 */
package unnamed;

import java.util.HashMap;

public final class VisibilityListener implements VisibilityObserver {
  public final RequestContext jsBridge;

  public VisibilityListener(RequestContext jsBridge) {
    this.jsBridge = jsBridge;
  }

  @Override
  public final void onVisibilityChanged(VisibilityEvent event) {
    HashMap<String, String> hashMap = new HashMap<String, String>();
    hashMap.put("isVisible", event.visible ? "1" : "0");
    this.jsBridge.sendEvent("onAdVisibilityChanged", hashMap);
  }
}
