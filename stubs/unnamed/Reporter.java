package unnamed;

/** Stand-in for an ads SDK internal type: a dependency the generated factories pass along. */
public final class Reporter {
    /** The ads SDK reports which assets of an ad were shown, and whether in a container. */
    public void report(String id, String asset, boolean inContainer) {
        android.util.Log.d("Ads", "Ad " + id + " shows asset " + asset + (inContainer ? " in a container" : ""));
    }
}
