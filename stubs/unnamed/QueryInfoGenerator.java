package unnamed;

/** Stand-in for an ads SDK internal type: reads flag values; every flag has its default. */
public final class QueryInfoGenerator {
    public <T> T get(ConfigFlag<T> flag) {
        return flag.defaultValue;
    }
}
