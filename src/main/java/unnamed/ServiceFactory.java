package unnamed;

import android.content.Context;

/**
 * Each get builds a new AdService from fresh provider values. Nothing is cached here.
 */
public final class ServiceFactory implements Provider2 {
  public final Provider<SdkConfig> sdkConfigProvider;
  public final Provider<SdkConstants> sdkConstantsProvider;
  public final Provider<AdRequestBuilder> adRequestBuilderProvider;
  public final Provider<FactGenerator> factGeneratorProvider;
  public final Provider<FileIo> fileIoProvider;
  public final Provider<Context> contextProvider;
  public final Provider<SchedulerConfig> schedulerProvider;
  public final Provider<AdSdkVersionInfo> versionInfoProvider;
  public final Provider<AppConfig> configProvider;

  /**
   * Providers are stored by position: provider is the SDK config, and provider2 to provider9
   * follow the field order.
   */
  public ServiceFactory(
      Provider<SdkConfig> provider,
      Provider<SdkConstants> provider2,
      Provider<AdRequestBuilder> provider3,
      Provider<FactGenerator> provider4,
      Provider<FileIo> provider5,
      Provider<Context> provider6,
      Provider<SchedulerConfig> provider7,
      Provider<AdSdkVersionInfo> provider8,
      Provider<AppConfig> provider9) {
    sdkConfigProvider = provider;
    sdkConstantsProvider = provider2;
    adRequestBuilderProvider = provider3;
    factGeneratorProvider = provider4;
    fileIoProvider = provider5;
    contextProvider = provider6;
    schedulerProvider = provider7;
    versionInfoProvider = provider8;
    configProvider = provider9;
  }

  @Override
  public final Object get() {
    // Argument order follows the AdService constructor. All nine types differ, so a swap fails to
    // compile.
    return new AdService(
        sdkConfigProvider.get(),
        sdkConstantsProvider.get(),
        adRequestBuilderProvider.get(),
        factGeneratorProvider.get(),
        fileIoProvider.get(),
        contextProvider.get(),
        schedulerProvider.get(),
        versionInfoProvider.get(),
        configProvider.get());
  }
}
