package unnamed;

/**
 * Holds three dependencies in final fields, set once. A null is stored as given.
 */
public final class DependencyBundle {
    public final MediationConfigStore firstDependency;
    public final ReporterConfig secondDependency;
    public final StoreConfig thirdDependency;

    public DependencyBundle(MediationConfigStore dep1, ReporterConfig dep2, StoreConfig dep3){
        this.firstDependency = dep1;
        this.secondDependency = dep2;
        this.thirdDependency = dep3;
    }
}
