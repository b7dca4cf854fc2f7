package com.google.android.libraries.places.api.net;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;

import unnamed.CompletedTask;
import unnamed.PhotoMeta;
import unnamed.PhotoResult;
import unnamed.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Places SDK's client as PlaceView uses it (no Places service here). It knows
 * the places of the Places stand-in and the temples of the maps stand-in, whose ids read
 * "STUB_index_latE6_lngE6": each has two photos, a plain picture in a colour of its own with a
 * credit line. Answers arrive on the main thread; any other id fails.
 */
public class PlacesClient {
    private static final int PHOTOS_PER_PLACE = 2;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The photo metadata of the place, the only place field PlaceView asks for. */
    public Task<List<PhotoMeta>> fetchPlace(String placeId) {
        String name = nameOf(placeId);
        if (name == null) {
            return answer(null);
        }
        List<PhotoMeta> photos = new ArrayList<>();
        for (int i = 0; i < PHOTOS_PER_PLACE; i++) {
            photos.add(new PhotoMeta(placeId, i, "Photo " + (i + 1) + " of " + name + " (stand-in picture)"));
        }
        return answer(photos);
    }

    public Task<PhotoResult> fetchPhoto(PhotoMeta photo) {
        if (nameOf(photo.placeId) == null) {
            return answer(null);
        }
        Bitmap bitmap = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);
        float hue = Math.floorMod((photo.placeId + photo.index).hashCode(), 360);
        bitmap.eraseColor(Color.HSVToColor(new float[] {hue, 0.45f, 0.85f}));
        return answer(new PhotoResult(bitmap));
    }

    private static String nameOf(String placeId) {
        Place known = placeId == null ? null : Places.find(placeId);
        if (known != null) {
            return known.getName();
        }
        return placeId != null && placeId.matches("STUB_\\d+_-?\\d+_-?\\d+") ? "this temple" : null;
    }

    /** A task that completes on the main thread: with the result, or failing when there is none. */
    private <T> Task<T> answer(T result) {
        CompletedTask<T> task = new CompletedTask<>();
        mainHandler.post(() -> {
            if (result != null) {
                task.setResult(result);
            } else {
                // Failures here carry an IllegalStateException, where the Places SDK fails the
                // task with an ApiException holding a status code.
                task.setException(new IllegalStateException("Place not found."));
            }
        });
        return task;
    }
}
