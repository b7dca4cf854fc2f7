package unnamed;

import java.util.Map;

public final class NativeJsBridgeListener implements EventListener {

    public final Clock2 bridge;

    @Override
    public final void onEvent(Object source, Map params) {
        RequestContext requestContext;

        requestContext = (RequestContext) source;
        bridge.target.dispatch("sendMessageToNativeJs", params);
    }

    public NativeJsBridgeListener(Clock2 bridge) {
        this.bridge = bridge;
    }

}
