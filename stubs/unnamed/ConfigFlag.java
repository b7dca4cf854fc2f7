package unnamed;

/** Stand-in for an ads SDK internal type: a named flag and its default value. */
public final class ConfigFlag<T> {
    public final String name;
    public final T defaultValue;

    public ConfigFlag(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
