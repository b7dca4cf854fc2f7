package unnamed;

public final class ConfigHolder2 {
    public static final ThreadFactoryProvider instance = new ThreadFactoryProvider();
}
