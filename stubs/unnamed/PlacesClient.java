package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Places SDK's client as PlaceView uses it (no Places service here). It knows
 * the places of the Places stand-in and the temples of the maps stand-in, whose ids read
 * "STUB_index_latE6_lngE6": each has two photos, a plain picture in a colour of its own with a
 * credit line. Answers arrive on the main thread; any other id fails.
 */
public final class PlacesClient {
    private static final int PHOTOS_PER_PLACE = 2;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The photo metadata of the place, the only place field PlaceView asks for. */
    public Task<List<PhotoMeta>> fetchPlace(String placeId) {
        String name = nameOf(placeId);
        if (name == null) {
            return new Answer<>(null, false);
        }
        List<PhotoMeta> photos = new ArrayList<>();
        for (int i = 0; i < PHOTOS_PER_PLACE; i++) {
            photos.add(new PhotoMeta(placeId, i, "Photo " + (i + 1) + " of " + name + " (stand-in picture)"));
        }
        return new Answer<>(photos, true);
    }

    public Task<PhotoResult> fetchPhoto(PhotoMeta photo) {
        if (nameOf(photo.placeId) == null) {
            return new Answer<>(null, false);
        }
        Bitmap bitmap = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);
        float hue = Math.floorMod((photo.placeId + photo.index).hashCode(), 360);
        bitmap.eraseColor(Color.HSVToColor(new float[] {hue, 0.45f, 0.85f}));
        return new Answer<>(new PhotoResult(bitmap), true);
    }

    private static String nameOf(String placeId) {
        Place known = placeId == null ? null : Places.find(placeId);
        if (known != null) {
            return known.getName();
        }
        return placeId != null && placeId.matches("STUB_\\d+_-?\\d+_-?\\d+") ? "this temple" : null;
    }

    /** A task that is complete once made; its listeners hear it on the main thread. */
    private final class Answer<T> extends Task<T> {
        private final T result;
        private final boolean successful;

        Answer(T result, boolean successful) {
            this.result = result;
            this.successful = successful;
        }

        @Override
        public boolean isComplete() {
            return true;
        }

        @Override
        public boolean isSuccessful() {
            return successful;
        }

        @Override
        public T getResult() {
            if (!successful) {
                throw new IllegalStateException("Place not found.");
            }
            return result;
        }

        @Override
        public Task<T> addOnCompleteListener(final OnCompleteListener<T> listener) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(Answer.this);
                }
            });
            return this;
        }
    }
}
