package unnamed;

/** Stand-in for an ads SDK internal type: the app config and its settings. */
public final class AppConfig {
    public final Settings settings;

    public AppConfig(Settings settings) {
        this.settings = settings;
    }
}
