/*
 * Provider that wraps a ConfigStore provider.
 */
package unnamed;

public final class ProviderFactory
    implements Provider2
{

    public ProviderFactory(Provider<ConfigStore> provider)
    {
        this.provider = provider;
    }

    public static ProviderFactory create(Provider<ConfigStore> provider)
    {
        return new ProviderFactory(provider);
    }

    @Override
    public final Object get()
    {
        // Each call fetches from the underlying provider again and returns a new DelegatedProvider
        // around the result.
        return new DelegatedProvider(provider.get());
    }

    public final Provider<ConfigStore> provider;
}
