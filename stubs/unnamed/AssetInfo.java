package unnamed;

/** Stand-in for an ads SDK internal type: the asset info of a native ad (a type only). */
public final class AssetInfo {
}
