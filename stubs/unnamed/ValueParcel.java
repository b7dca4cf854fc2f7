package unnamed;

/** Stand-in for an ads SDK internal type: the typed value ValueParcelCreator reads. */
public final class ValueParcel {
    public final int version;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Float floatValue;
    public final String stringValue;
    public final String source;
    public final Double doubleValue;

    public ValueParcel(int version, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String source, Double doubleValue) {
        this.version = version;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        this.floatValue = floatValue;
        this.stringValue = stringValue;
        this.source = source;
        this.doubleValue = doubleValue;
    }
}
