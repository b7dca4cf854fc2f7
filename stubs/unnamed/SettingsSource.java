package unnamed;

/** Stand-in for an SDK internal type: where settings come from. */
public interface SettingsSource {
}
