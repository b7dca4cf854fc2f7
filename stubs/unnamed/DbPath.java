package unnamed;

/** Stand-in for the cloud-database client's path (Firebase's Path): the keys from the root down. */
public final class DbPath {
    public static final DbPath ROOT = new DbPath("");

    public final String path;

    public DbPath(String path) {
        this.path = path;
    }

    public DbPath child(String key) {
        return new DbPath(path.isEmpty() ? key : path + "/" + key);
    }
}
