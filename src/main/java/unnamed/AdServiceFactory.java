/*
 * Builds an AdServiceImpl on demand from ten injected providers. The constructor only stores the
 * providers and resolves none of them. Each call to get asks every provider for a value once and
 * passes the ten results straight to the AdServiceImpl constructor, so every call yields a new
 * AdServiceImpl. Whether the dependencies inside it are fresh or shared depends on what each
 * provider returns.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.zza;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AdServiceFactory implements Provider2 {
    public final Provider<Context> contextProvider;
    public final Provider<BitmapDecoder> bitmapDecoderProvider;
    public final Provider<Session> sessionProvider;
    public final Provider<AdSdkVersionInfo> versionInfoProvider;
    public final Provider<zza> analyticsProvider;
    public final Provider<SettingsService> settingsServiceProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<AppConfig> appConfigProvider;
    public final Provider<LocationProvider> locationProviderProvider;
    public final Provider<ScheduledExecutorService> schedulerProvider;

    public AdServiceFactory(
            Provider<Context> contextProvider,
            Provider<BitmapDecoder> bitmapDecoderProvider,
            Provider<Session> sessionProvider,
            Provider<AdSdkVersionInfo> versionInfoProvider,
            Provider<zza> analyticsProvider,
            Provider<SettingsService> settingsServiceProvider,
            Provider<Executor> executorProvider,
            Provider<AppConfig> appConfigProvider,
            Provider<LocationProvider> locationProviderProvider,
            Provider<ScheduledExecutorService> schedulerProvider) {
        this.contextProvider = contextProvider;
        this.bitmapDecoderProvider = bitmapDecoderProvider;
        this.sessionProvider = sessionProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.analyticsProvider = analyticsProvider;
        this.settingsServiceProvider = settingsServiceProvider;
        this.executorProvider = executorProvider;
        this.appConfigProvider = appConfigProvider;
        this.locationProviderProvider = locationProviderProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        // Providers are read in the same order as the AdServiceImpl constructor parameters. If any
        // provider throws, no service is built and the exception leaves get.
        Context context = contextProvider.get();
        BitmapDecoder bitmapDecoder = bitmapDecoderProvider.get();
        Session session = sessionProvider.get();
        AdSdkVersionInfo versionInfo = versionInfoProvider.get();
        zza analytics = analyticsProvider.get();
        SettingsService settingsService = settingsServiceProvider.get();
        Executor executor = executorProvider.get();
        AppConfig appConfig = appConfigProvider.get();
        LocationProvider locationProvider = locationProviderProvider.get();
        ScheduledExecutorService scheduler = schedulerProvider.get();
        // The declared return type is Object, so callers cast the result to the service type they
        // expect.
        return new AdServiceImpl(context, bitmapDecoder, session, versionInfo, analytics, settingsService, executor, appConfig, locationProvider, scheduler);
    }
}
