package unnamed;

/**
 * Provides the instance from the wrapped provider, cast to SchedulerConfigFlags.
 */
public final class ValueFactory implements Provider2 {
    public final f23<Instance> provider;

    public ValueFactory(DependencyModule dependencyModule, f23<Instance> provider) {
        this.provider = provider;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        Instance instance = this.provider.get();
        fh2.b(instance, "Cannot return null from a non-@Nullable @Provides method");
        // An instance of any other type fails here with ClassCastException.
        return (SchedulerConfigFlags) instance;
    }
}
