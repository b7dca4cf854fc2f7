/*
 * Chooses which static executor to provide: the primary one when its flag is on, else the
 * secondary one when its flag is on, else the default. checkNotNull throws if the chosen field is
 * null.
 */
package unnamed;

public final class ConfigProvider implements Provider2 {
    @Override
    public final Object get() {
        ListeningExecutor executor;
        if (AdSdkCore.INSTANCE.queryGenerator.get(ConfigFlags.primaryExecutorEnabled).booleanValue()) {
            executor = Nullability.primaryExecutor;
        } else if (AdSdkCore.INSTANCE.queryGenerator.get(ConfigFlags.secondaryExecutorEnabled).booleanValue()) {
            executor = Nullability.secondaryExecutor;
        } else {
            executor = Nullability.defaultExecutor;
        }
        Preconditions.checkNotNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return executor;
    }
}
