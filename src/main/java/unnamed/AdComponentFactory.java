/*
 * Abstract factory for ad objects: it supplies version info as a future SignalsResult and builds
 * banner and native ads from a request config and a slot. Banner ads also take a DependencyBundle
 * and native ads a DependencyModule.
 */
package unnamed;

public abstract class AdComponentFactory {
    public abstract ListenableFuture<SignalsResult> getVersionInfo();

    public abstract BannerAd createBannerAd(AdRequestConfig config,
                                            AdSlot adSlot,
                                            DependencyBundle dependencyBundle);

    public abstract NativeAd createNativeAd(AdRequestConfig config,
                                            AdSlot adSlot,
                                            DependencyModule dependencyModule);
}
