package unnamed;

import org.json.JSONObject;

/** Stand-in for an ads SDK internal type: reads native-ad JSON. */
public final class NativeJsonParser {
    public static MuteReason parseMuteReason(JSONObject json) {
        return json == null ? null : new MuteReason(json);
    }
}
