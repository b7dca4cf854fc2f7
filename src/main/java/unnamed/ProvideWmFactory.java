package unnamed;

import android.content.Context;

/**
 * Builds a new AdEnvironment on every get. The context and config are fetched from their providers at
 * that moment.
 */
public final class ProvideWmFactory implements Provider2 {
  public final Provider<Context> contextProvider;
  public final Provider<AppConfig> configProvider;

  /**
   * The module argument is accepted but never stored or used.
   */
  public ProvideWmFactory(
    AdSlot module,
    Provider<Context> provider,
    Provider<AppConfig> configProvider) {
    contextProvider = provider;
    this.configProvider = configProvider;
  }

  public static ProvideWmFactory create(
      AdSlot module,
      Provider<Context> provider,
      Provider<AppConfig> configProvider) {
    return new ProvideWmFactory(module, provider, configProvider);
  }

  @Override
  public final Object get() {
    AdEnvironment adConfig = new AdEnvironment(contextProvider.get(), configProvider.get().settings);
    // new never yields null, so this check cannot fire.
    Preconditions.checkNotNull(adConfig, "Cannot return null from a non-@Nullable @Provides method");
    return adConfig;
  }
}
