package unnamed;

import android.content.Context;

/** Stand-in for an ads SDK internal type: the ad service built from its dependencies. */
public final class AdService {
    public final SdkConfig sdkConfig;
    public final SdkConstants sdkConstants;
    public final AdRequestBuilder adRequestBuilder;
    public final FactGenerator factGenerator;
    public final FileIo fileIo;
    public final Context context;
    public final SchedulerConfig scheduler;
    public final AdSdkVersionInfo versionInfo;
    public final AppConfig config;

    public AdService(SdkConfig sdkConfig, SdkConstants sdkConstants, AdRequestBuilder adRequestBuilder, FactGenerator factGenerator, FileIo fileIo, Context context, SchedulerConfig scheduler, AdSdkVersionInfo versionInfo, AppConfig config) {
        this.sdkConfig = sdkConfig;
        this.sdkConstants = sdkConstants;
        this.adRequestBuilder = adRequestBuilder;
        this.factGenerator = factGenerator;
        this.fileIo = fileIo;
        this.context = context;
        this.scheduler = scheduler;
        this.versionInfo = versionInfo;
        this.config = config;
    }
}
