/*
 * Runs when the photo lookup for a place finishes. A failed task is ignored; a successful one
 * replaces PlaceView's photo list and count, then asks the view to load each photo in list order.
 */
package unnamed;

import dranomex.vedicrishiastro.astrosage.freekundli.nearme.PlaceView;

import java.util.List;

/** Takes a place's photo list for PlaceView and loads each photo; without one the placeholder stays. */
public class PlaceDetailsListener implements OnCompleteListener<List<PhotoMeta>> {
    public final PlaceView placeView;

    public PlaceDetailsListener(PlaceView placeView) {
        this.placeView = placeView;
    }

    @Override
    public void onComplete(Task<List<PhotoMeta>> task) {
        if (!task.isSuccessful()) {
            return;
        }
        // The count is set before any loadPhoto call, so it already matches the new list while the
        // loads run.
        placeView.photoMetas = task.getResult();
        placeView.photoCount = placeView.photoMetas.size();
        for (PhotoMeta photoMeta : placeView.photoMetas) {
            placeView.loadPhoto(photoMeta);
        }
    }
}
