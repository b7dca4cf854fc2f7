package unnamed;

public final class ProviderFactory
    implements Provider2
{

    public ProviderFactory(InstanceProvider<ConfigStore> provider)
    {
        this.provider = provider;
    }

    public static ProviderFactory create(InstanceProvider<ConfigStore> provider)
    {
        return new ProviderFactory(provider);
    }

    @Override
    public final Object get()
    {
        return new DelegatedProvider(provider.get());
    }

    public final InstanceProvider<ConfigStore> provider;
}
