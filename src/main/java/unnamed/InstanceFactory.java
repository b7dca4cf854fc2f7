/*
 * get() builds a new ApiCache on every call, while createInstance returns one shared factory.
 */
package unnamed;

public final class InstanceFactory implements Provider2 {
  @Override
  public final Object get() {
    ApiCache cache = new ApiCache();
    ProviderUtils.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
    return cache;
  }

  public static InstanceFactory createInstance() {
    return InstanceHolder.INSTANCE;
  }
}
