package unnamed;

/** Stand-in for an ads SDK internal type: an image asset (a type only). */
public final class ImageAsset {
}
