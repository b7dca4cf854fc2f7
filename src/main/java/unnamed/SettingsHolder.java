package unnamed;

/**
 * Holds a settings source.
 */
public class SettingsHolder {
    /**
     * Set once in the constructor. A null is stored as given.
     */
    public final SettingsSource settings;

    public SettingsHolder(SettingsSource settings) {
        this.settings = settings;
    }
}
