package unnamed;

/** Stand-in for an ads SDK internal type: the ads flags. */
public final class ConfigFlags {
    public static final ConfigFlag<Boolean> primaryExecutorEnabled = new ConfigFlag<>("primary_executor_enabled", false);
    public static final ConfigFlag<Boolean> secondaryExecutorEnabled = new ConfigFlag<>("secondary_executor_enabled", false);

    public static final ConfigFlag<Boolean> IMAGE_DOWNSAMPLING_ENABLED = new ConfigFlag<>("image_downsampling_enabled", false);
    public static final ConfigFlag<Integer> IMAGE_DOWNSAMPLING_MAX_PIXELS = new ConfigFlag<>("image_downsampling_max_pixels", 1048576);
    public static final ConfigFlag<Boolean> USE_SIGNAL_HASHER = new ConfigFlag<>("use_signal_hasher", false);
    public static final ConfigFlag<Boolean> REQUIRE_BACKGROUND_THREAD = new ConfigFlag<>("require_background_thread", false);
    public static final ConfigFlag<Boolean> RESET_ON_TOUCH_SIMULATION = new ConfigFlag<>("reset_on_touch_simulation", false);
    public static final ConfigFlag<Boolean> SIGNAL_LOGGING_ENABLED = new ConfigFlag<>("signal_logging_enabled", false);
}
