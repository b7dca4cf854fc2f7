/*
 * Passes key and category to ArgChecks.checkNotEmpty and payload to checkNotNull, then stores all
 * five fields unchanged. Label and timestamp get no check.
 */
package unnamed;

public final class TrackingEvent {
    public final String category;
    public final String key;
    public final String label;
    public final Object payload;
    public final long timestamp;

    public TrackingEvent(String key, String label, String category, long timestamp, Object payload) {
        ArgChecks.checkNotEmpty(key);
        ArgChecks.checkNotEmpty(category);
        ArgChecks.checkNotNull(payload);
        this.key = key;
        this.label = label;
        this.category = category;
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
