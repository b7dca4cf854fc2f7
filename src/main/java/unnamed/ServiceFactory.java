/*
 * Builds a new AdService each time get is called, pulling one value from each of its nine
 * providers at that moment. The constructor only stores the providers and never calls them, so
 * nothing is created until get runs.
 */
package unnamed;

import android.content.Context;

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

  public ServiceFactory(
      Provider<SdkConfig> sdkConfigProvider,
      Provider<SdkConstants> sdkConstantsProvider,
      Provider<AdRequestBuilder> adRequestBuilderProvider,
      Provider<FactGenerator> factGeneratorProvider,
      Provider<FileIo> fileIoProvider,
      Provider<Context> contextProvider,
      Provider<SchedulerConfig> schedulerProvider,
      Provider<AdSdkVersionInfo> versionInfoProvider,
      Provider<AppConfig> configProvider) {
    this.sdkConfigProvider = sdkConfigProvider;
    this.sdkConstantsProvider = sdkConstantsProvider;
    this.adRequestBuilderProvider = adRequestBuilderProvider;
    this.factGeneratorProvider = factGeneratorProvider;
    this.fileIoProvider = fileIoProvider;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.versionInfoProvider = versionInfoProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    // Values are fetched in the constructor's parameter order and passed to AdService in that same
    // order, so the provider list and AdService's parameters must stay aligned. Each call returns
    // a new AdService, while whether its inputs are shared depends on what the providers return.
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
