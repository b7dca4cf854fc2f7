package unnamed;

/** Stand-in for the cloud-database client's reference (Firebase's DatabaseReference). */
public class DbReference extends DbQuery {
    public DbReference(Repo repo, DbPath path) {
        super(repo, path);
    }

    public DbReference child(String key) {
        // No key check here; Firebase's child rejects null or invalid keys.
        return new DbReference(repo, path.child(key));
    }
}
