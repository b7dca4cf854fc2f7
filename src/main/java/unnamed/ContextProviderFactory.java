/*
 * Dependency provider that builds a new AdSdkCommon on each get call. It fetches the context and
 * the version info from their own providers and passes both to the factory.
 */
package unnamed;

import android.content.Context;

public final class ContextProviderFactory implements Provider2 {

    public final Provider<Context> contextProvider;
    public final Provider<AdSdkVersionInfo> settingsProvider;

    public ContextProviderFactory(
            ProviderModule module, Provider<Context> contextProvider, Provider<AdSdkVersionInfo> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }


    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        AdSdkVersionInfo settings = this.settingsProvider.get();

        AdSdkCommon common = new AdSdkCommonFactory().create(context, settings);
        // A null result fails here instead of being handed to dependents.
        Preconditions.checkNotNull(common, "Cannot return null from a non-@Nullable @Provides method");
        return common;
    }

}
