/*
 * Builds a new ClientConfig on every get() from four inputs. These are the current ad SDK version
 * and ad unit id supplied by two providers, a device identifier, and an empty JSON object, plus
 * the flag true.
 */
package unnamed;

import com.google.android.gms.ads.internal.zzq;

import org.json.JSONObject;

public final class ConfigProviderFactory implements Provider2 {
    public ConfigProviderFactory(ValueProvider<AdSdkVersionInfo> versionInfoProvider, ValueProvider<String> adUnitIdProvider) {
        this.versionInfoProvider = versionInfoProvider;
        this.adUnitIdProvider = adUnitIdProvider;
    }

    @Override
    public final Object get() {
        AdSdkVersionInfo adSdkVersion = this.versionInfoProvider.get();
        String adUnitId = this.adUnitIdProvider.get();
        // Called for its effect before the config is built; its result is not used.
        zzq.zzkw();
        ClientConfig config = new ClientConfig(DeviceUtils.getIdentifier(), adSdkVersion, adUnitId, new JSONObject(), true);
        ProviderUtils.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }

    public final ValueProvider<AdSdkVersionInfo> versionInfoProvider;
    public final ValueProvider<String> adUnitIdProvider;
}
