package unnamed;

import androidx.collection.ArrayMap;

/**
 * Collects the session parts and then hands itself to AppConfig2. Each builder starts with its own
 * pendingRequests and pendingResponses.
 */
public final class SessionBuilder {
    public final ArrayMap<String, ComponentHandler> pendingRequests = new ArrayMap<>();
    public final ArrayMap<String, Component> pendingResponses = new ArrayMap<>();
    public Client sessionConfig;
    public Store sessionListener;
    public ComponentRegistry sessionTracker;
    public Dependency sessionStore;
    public Logger sessionCache;

    /**
     * Every call creates a new AppConfig2 from the fields as they are at that moment.
     */
    public final AppConfig2 build() {
        return new AppConfig2(this, null);
    }
}
