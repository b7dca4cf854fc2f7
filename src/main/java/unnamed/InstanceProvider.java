/*
 * Returns the settings of the object the wrapped provider yields, fetching it anew on each get.
 */
package unnamed;

public final class InstanceProvider implements Provider2 {
  @Override
  public final Object get() {
    return this.provider.get().settings;
  }

  public final Provider<SchedulerConfigFlags> provider;

  public InstanceProvider(DependencyModule dependencyModule,
      Provider<SchedulerConfigFlags> provider) {
    this.provider = provider;
  }
}
