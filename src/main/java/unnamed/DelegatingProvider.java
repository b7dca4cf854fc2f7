/*
 * Gets a DataService from the wrapped provider, rejects null through CommonUtils.checkNotNull with
 * the @Provides message, and returns it cast to StorageHelper. The dependencyBundle argument is
 * not kept.
 */
package unnamed;

public final class DelegatingProvider implements Provider2 {
    public final Provider<DataService> provider;

    public DelegatingProvider(DependencyBundle dependencyBundle, Provider<DataService> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        DataService dataService = this.provider.get();
        CommonUtils.checkNotNull(dataService, "Cannot return null from a non-@Nullable @Provides method");
        return (StorageHelper) dataService;
    }
}
