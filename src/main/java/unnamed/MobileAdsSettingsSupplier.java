/*
 * Gives AdLoaderBase three ways to produce the mobile ads settings object. The fallback way logs
 * its use and builds a new MobileAdsSettings. The client way has the AdBuilder create it from the
 * wrapped context and a fixed number, and the remote way uses the settings module's creator.
 */
package unnamed;

import android.content.Context;

public final class MobileAdsSettingsSupplier extends AdLoaderBase {
    public final Context context;
    public final AdManager settingsModule;

    public MobileAdsSettingsSupplier(AdManager settingsModule, Context context) {
        this.settingsModule = settingsModule;
        this.context = context;
    }

    @Override
    public final Object getFallback() {
        AdManager.logFallback(this.context, "mobile_ads_settings");
        return new MobileAdsSettings();
    }

    @Override
    public final Object getFromClient(AdBuilder adBuilder) {
        return adBuilder.createSettingsManager(new ContextHolder(this.context), 201004000);
    }

    @Override
    public final Object getRemote() {
        return this.settingsModule.settingsCreator.create(this.context);
    }
}
