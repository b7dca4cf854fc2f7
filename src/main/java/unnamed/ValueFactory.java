package unnamed;

/**
 * Provides the instance from the wrapped provider, cast to SchedulerConfigFlags.
 */
public final class ValueFactory implements Provider2 {
    public final Provider<Instance> provider;

    public ValueFactory(DependencyModule dependencyModule, Provider<Instance> provider) {
        this.provider = provider;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        // Null is rejected with the @Provides message. A non-null value that is not a
        // SchedulerConfigFlags fails the cast with ClassCastException.
        Instance instance = this.provider.get();
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (SchedulerConfigFlags) instance;
    }
}
