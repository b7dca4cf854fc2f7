package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the cloud-database client's repo (Firebase's Repo). There is no database service
 * here: the tree is the JSON file the stand-in ships as the asset cloud_database.json. Tasks run
 * on the repo's own thread; listeners hear their node on the main thread.
 */
public final class Repo {
    public static final String DATA_ASSET = "cloud_database.json";

    public final Context context;
    public final String url;
    private final ExecutorService thread = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Repo(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public void scheduleNow(Runnable task) {
        thread.execute(task);
    }

    /** Reads the registration's node and posts it, or the read error, to its listener. */
    void deliver(final ValueListenerRegistration registration) {
        final String path = registration.query.path.path;
        try {
            // The asset is read afresh and delivered once per call, so later changes are never
            // heard, unlike Firebase, which calls onDataChange again whenever the node changes.
            final DataSnapshot root = new DataSnapshot(null, new JSONObject(readTree()));
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    registration.listener.onDataChange(path.isEmpty() ? root : root.child(path));
                }
            });
        } catch (IOException | JSONException e) {
            final String message = e.toString();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    registration.listener.onCancelled(new DatabaseError(message));
                }
            });
        }
    }

    private String readTree() throws IOException {
        try (InputStream in = context.getAssets().open(DATA_ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
