package unnamed;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the cloud-database client's entry point (Firebase's FirebaseDatabase): one
 * instance per database URL, whose repo is made on first use.
 */
public final class CloudDatabase {
    private static final Map<String, CloudDatabase> INSTANCES = new HashMap<>();

    public final FirebaseApp app;
    public final String url;
    public Repo repo;

    private CloudDatabase(FirebaseApp app, String url) {
        this.app = app;
        this.url = url;
    }

    public static synchronized CloudDatabase getInstance(FirebaseApp app, String url) {
        if (url == null || url.isEmpty()) {
            throw new DatabaseInitException("Failed to get FirebaseDatabase instance: no database URL.");
        }
        // Keyed by URL alone, unlike Firebase, which keeps instances per app and URL.
        CloudDatabase database = INSTANCES.get(url);
        if (database == null) {
            database = new CloudDatabase(app, url);
            INSTANCES.put(url, database);
        }
        return database;
    }

    public synchronized void ensureRepo() {
        if (repo == null) {
            repo = new Repo(app.getApplicationContext(), url);
        }
    }
}
