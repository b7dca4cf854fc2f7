/*
 * Runnable that, when run, first calls zzq.zzkv() and then hands the held zzaol's field, the
 * stored AdOverlayInfoParcel and the flag true to zzn.zza.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzn;
import com.google.android.gms.ads.internal.zzq;
import com.google.android.gms.internal.ads.zzaol;

public final class AdOverlayLaunchTask implements Runnable {
    public final zzaol overlayHolder;
    public final AdOverlayInfoParcel overlayInfo;

    public AdOverlayLaunchTask(zzaol overlayHolder, AdOverlayInfoParcel overlayInfo) {
        this.overlayHolder = overlayHolder;
        this.overlayInfo = overlayInfo;
    }

    @Override
    public final void run() {
        zzq.zzkv();
        zzn.zza(this.overlayHolder.a, this.overlayInfo, true);
    }
}
