/*
 * Forwards each event's parameter map to the bridge target as a sendMessageToNativeJs dispatch;
 * the source must be a RequestContext, or the cast throws.
 */
package unnamed;

import java.util.Map;

public final class NativeJsBridgeListener implements EventListener {

    public final NativeJsBridge bridge;

    @Override
    public final void onEvent(Object source, Map params) {
        RequestContext requestContext;

        requestContext = (RequestContext) source;
        bridge.target.dispatch("sendMessageToNativeJs", params);
    }

    public NativeJsBridgeListener(NativeJsBridge bridge) {
        this.bridge = bridge;
    }

}
