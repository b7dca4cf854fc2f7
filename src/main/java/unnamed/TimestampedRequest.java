/*
 * Pairs request settings with the time of creation, which the constructor reads once from
 * zzq.zzld().
 */
package unnamed;

import com.google.android.gms.ads.internal.zzq;

public final class TimestampedRequest {
    public final long createdAtMillis;
    public final RequestSettings payload;

    public TimestampedRequest(RequestSettings payload) {
        this.createdAtMillis = zzq.zzld().currentTimeMillis();
        this.payload = payload;
    }
}
