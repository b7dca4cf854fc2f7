package unnamed;

import org.json.JSONObject;

/** Stand-in for an ads SDK internal type: the client config. */
public final class ClientConfig {
    public final String identifier;
    public final AdSdkVersionInfo versionInfo;
    public final String adUnitId;
    public final JSONObject json;
    public final boolean enabled;

    public ClientConfig(String identifier, AdSdkVersionInfo versionInfo, String adUnitId, JSONObject json, boolean enabled) {
        this.identifier = identifier;
        this.versionInfo = versionInfo;
        this.adUnitId = adUnitId;
        this.json = json;
        this.enabled = enabled;
    }
}
