package unnamed;

public final class InstanceProvider implements Provider2 {
  @Override
  public final Object get() {
    return this.provider.get().settings;
  }

  public final Provider<ConfigFlags2> provider;

  public InstanceProvider(DependencyModule dependencyModule,
      Provider<ConfigFlags2> provider) {
    this.provider = provider;
  }
}
