package unnamed;

import android.content.Context;
import com.google.android.gms.ads.internal.zza;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for an ads SDK internal type: the ad service built from its dependencies. */
public final class AdServiceImpl {
    public final Context context;
    public final BitmapDecoder bitmapDecoder;
    public final Session session;
    public final AdSdkVersionInfo versionInfo;
    public final zza analytics;
    public final SettingsService settingsService;
    public final Executor executor;
    public final AppConfig appConfig;
    public final LocationProvider locationProvider;
    public final ScheduledExecutorService scheduler;

    public AdServiceImpl(Context context, BitmapDecoder bitmapDecoder, Session session, AdSdkVersionInfo versionInfo, zza analytics, SettingsService settingsService, Executor executor, AppConfig appConfig, LocationProvider locationProvider, ScheduledExecutorService scheduler) {
        this.context = context;
        this.bitmapDecoder = bitmapDecoder;
        this.session = session;
        this.versionInfo = versionInfo;
        this.analytics = analytics;
        this.settingsService = settingsService;
        this.executor = executor;
        this.appConfig = appConfig;
        this.locationProvider = locationProvider;
        this.scheduler = scheduler;
    }
}
