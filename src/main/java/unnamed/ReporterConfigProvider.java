/*
 * Provider2 whose get hands back owner.reporterConfig as it stands; no null check is made, so a
 * null field is returned as null.
 */
package unnamed;

public final class ReporterConfigProvider implements Provider2 {
	
	public final DependencyBundle owner;

	public ReporterConfigProvider(DependencyBundle owner) {
		this.owner = owner;
	}

	@Override
	public final Object get() {
		// The field is read on every call, so later changes to owner are seen.
		return this.owner.reporterConfig;
	}

}
