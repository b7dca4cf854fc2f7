package unnamed;

/** Stand-in for an ads SDK internal type: the native bridge of an ad's JavaScript, holding the side it sends to. */
public final class NativeJsBridge {
    /** The JavaScript side the ads SDK's native bridge sends to. */
    public EventTarget target;
}
