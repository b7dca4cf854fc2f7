package unnamed;

import java.util.Map;

/** Stand-in for an ads SDK internal type: the JavaScript side of an ad, which takes named events. */
public interface EventTarget {
    void sendEvent(String name, Map<String, String> params);

    void dispatch(String name, Map params);
}
