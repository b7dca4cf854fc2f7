/*
 * Tracks when a cache was created and last read, and how many reads it had. It also counts how
 * many retrieved entries were valid or stale, and renders all of these as a two-line text summary.
 * markAccessed updates the read time and the count, while callers update validHits and staleHits
 * directly.
 */
package unnamed;

import com.google.android.gms.ads.internal.zzq;

/**
 * Creation time and access statistics of a cache.
 */
public final class CacheMetrics {
    public final long createdAt;
    public final StatsSnapshot entries;
    public int accessCount;
    public long lastAccessedAt;
    public int validHits;
    public int staleHits;

    public CacheMetrics() {
        this.entries = new StatsSnapshot();
        this.accessCount = 0;
        this.validHits = 0;
        this.staleHits = 0;
        this.createdAt = zzq.zzld().now();
        // Starts equal to createdAt, so a cache that was never accessed reports the same time for
        // both.
        this.lastAccessedAt = this.createdAt;
    }

    public final void markAccessed() {
        this.lastAccessedAt = zzq.zzld().now();
        ++this.accessCount;
    }

    public final String describe() {
        return new StringBuilder("Created: ")
                .append(this.createdAt)
                .append(" Last accessed: ")
                .append(this.lastAccessedAt)
                .append(" Accesses: ")
                .append(this.accessCount)
                .append("\nEntries retrieved: Valid: ")
                .append(this.validHits)
                .append(" Stale: ")
                .append(this.staleHits)
                .toString();
    }
}
