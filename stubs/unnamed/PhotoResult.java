package unnamed;

import android.graphics.Bitmap;

/** Stand-in for the Places SDK's FetchPhotoResponse: the photo's bitmap. */
public final class PhotoResult {
    private final Bitmap bitmap;

    public PhotoResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
