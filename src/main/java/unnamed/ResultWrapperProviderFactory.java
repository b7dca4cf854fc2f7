/*
 * Injection factory that wraps the ConfigResult from its provider in a new ResultWrapper with
 * Nullability.DEFAULT on each get. The module argument is accepted but not stored.
 */
package unnamed;

public final class ResultWrapperProviderFactory implements Provider2 {
   public final Provider<ConfigResult> installationConfigResultProvider;

   public ResultWrapperProviderFactory(AppModule module, Provider<ConfigResult> configResultProvider) {
      this.installationConfigResultProvider = configResultProvider;
   }

   /**
    * Static creator equivalent to calling the constructor.
    */
   public static ResultWrapperProviderFactory create(AppModule module, Provider<ConfigResult> configResultProvider) {
      return new ResultWrapperProviderFactory(module, configResultProvider);
   }

   @Override
   public final Object get() {
      return Preconditions.checkNotNull(new ResultWrapper(this.installationConfigResultProvider.get(), Nullability.DEFAULT), "Cannot return null from a non-@Nullable @Provides method");
   }
}
