/*
 * Injection factory that, on each get, pulls a Context and a SchedulerConfig from their providers
 * and builds a new HashSetHolder around a fresh empty HashSet. The null check raises the given
 * message if construction ever yielded null.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;

public final class HashSetHolderProviderFactory implements Provider2 {
   public final Provider<Context> contextProvider;
   public final Provider<SchedulerConfig> configProvider;

   public HashSetHolderProviderFactory(Provider<Context> contextProvider, Provider<SchedulerConfig> configProvider) {
      this.contextProvider = contextProvider;
      this.configProvider = configProvider;
   }

   @Override
   public final Object get() {
      Context context = this.contextProvider.get();
      SchedulerConfig config = this.configProvider.get();
      HashSet set = new HashSet<>();
      return Preconditions.checkNotNull(new HashSetHolder(context, set, config), "Cannot return null from a non-@Nullable @Provides method");
   }
}
