package unnamed;

/** Stand-in for an ads SDK internal type: the ads flags. */
public final class ConfigFlags {
    public static final ConfigFlag<Boolean> primaryExecutorEnabled = new ConfigFlag<>("primary_executor_enabled", false);
    public static final ConfigFlag<Boolean> secondaryExecutorEnabled = new ConfigFlag<>("secondary_executor_enabled", false);
}
