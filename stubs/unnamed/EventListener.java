package unnamed;

import java.util.Map;

/** Stand-in for an ads SDK internal type: listens to an event of an ad's JavaScript bridge. */
public interface EventListener {
    void onEvent(Object source, Map params);
}
