/*
 * Both entry points return Nullability.DEFAULT. The static method first checks that it is not
 * null, and get() delegates to it.
 */
package unnamed;

public final class ServiceProviderFactory implements Provider2 {
    public static ListeningExecutor provideInstance() {
        ListeningExecutor holder = Nullability.DEFAULT;
        ProviderUtils.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }

    @Override
    public final Object get() {
        return provideInstance();
    }
}
