package unnamed;

/** Stand-in for an ads SDK internal type: a mute-this-ad reason, as its JSON. */
public final class MuteReason {
    public final org.json.JSONObject json;

    public MuteReason(org.json.JSONObject json) {
        this.json = json;
    }
}
