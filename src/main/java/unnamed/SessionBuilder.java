package unnamed;

/**
 * Collects the session parts and then hands itself to AppConfig2. Each builder starts with its own
 * pendingRequests and pendingResponses.
 */
public final class SessionBuilder {
    public final i5<String, CustomTemplateAdListener> pendingRequests = new i5<>();
    public final i5<String, CustomTemplateClickListener> pendingResponses = new i5<>();
    public ContentAdListener sessionConfig;
    public Store sessionListener;
    public CustomClickListener sessionTracker;
    public NativeAdListener sessionStore;
    public Logger sessionCache;

    /**
     * Every call creates a new AppConfig2 from the fields as they are at that moment.
     */
    public final AppConfig2 build() {
        return new AppConfig2(this, null);
    }
}
