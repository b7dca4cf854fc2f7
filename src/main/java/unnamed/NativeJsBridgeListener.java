package unnamed;

import java.util.Map;

public final class NativeJsBridgeListener implements EventListener {

    public final Clock2 bridge;

    @Override
    public final void onEvent(Object source, Map params) {
        Clock2 owner;
        RequestContext requestContext;

        owner = bridge;
        requestContext = (RequestContext) source;
        owner.target.dispatch("sendMessageToNativeJs", params);
    }

    public NativeJsBridgeListener(Clock2 bridge) {
        this.bridge = bridge;
    }

}
