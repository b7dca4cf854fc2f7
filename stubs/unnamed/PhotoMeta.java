package unnamed;

/** Stand-in for the Places SDK's PhotoMetadata: one photo of a place and its credit line. */
public final class PhotoMeta {
    public final String placeId;
    public final int index;
    private final String attributions;

    public PhotoMeta(String placeId, int index, String attributions) {
        this.placeId = placeId;
        this.index = index;
        this.attributions = attributions;
    }

    public String getAttributions() {
        return attributions;
    }
}
