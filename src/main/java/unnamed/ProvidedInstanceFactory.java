/*
 * Both get and the static provideInstance read module.instance at call time. Each passes it
 * through Preconditions.checkNotNull with the same message before returning it, so a value set on
 * the module after this factory is built is still picked up.
 */
package unnamed;

/**
 * Provider that returns the module's instance. get and provideInstance read the same field.
 */
public final class ProvidedInstanceFactory implements Provider2 {
    /**
     * Only the module is stored; the instance itself is looked up on every get.
     */
    public final DependencyModule module;

    public ProvidedInstanceFactory(DependencyModule dependencyModule) {
        module = dependencyModule;
    }

    /**
     * Static form of get, for callers that hold only the module.
     */
    public static ProvidedInstance provideInstance(DependencyModule dependencyModule) {
        ProvidedInstance instance = dependencyModule.instance;
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

    @Override
    public final Object get() {
        ProvidedInstance instance = module.instance;
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
