package unnamed;

import android.content.Context;

/** Stand-in for the Places SDK's entry point as PlaceView uses it: it makes the client. */
public final class Places2 {
    private Places2() {
    }

    public static PlacesClient createClient(Context context) {
        return new PlacesClient();
    }
}
