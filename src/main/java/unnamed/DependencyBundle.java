/*
 * Groups three configuration objects in final fields so they can be passed as one value. The
 * constructor only stores them.
 */
package unnamed;

public final class DependencyBundle {
    public final MediationConfigStore mediationConfigStore;
    public final ReporterConfig reporterConfig;
    public final StoreConfig storeConfig;

    public DependencyBundle(MediationConfigStore mediationConfigStore, ReporterConfig reporterConfig, StoreConfig storeConfig){
        this.mediationConfigStore = mediationConfigStore;
        this.reporterConfig = reporterConfig;
        this.storeConfig = storeConfig;
    }
}
