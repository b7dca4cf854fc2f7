package unnamed;

/** Stand-in for an ads SDK internal type: the config values ConfigParcelCreator reads. */
public final class ConfigData {
    public final int version;
    public final int maxFlagsUpdateTime;
    public final int maxConfigsUpdateRequests;
    public final String first;
    public final String second;

    public ConfigData(int version, int maxFlagsUpdateTime, int maxConfigsUpdateRequests, String first, String second) {
        this.version = version;
        this.maxFlagsUpdateTime = maxFlagsUpdateTime;
        this.maxConfigsUpdateRequests = maxConfigsUpdateRequests;
        this.first = first;
        this.second = second;
    }
}
