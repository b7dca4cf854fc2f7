package unnamed;

import java.util.Map;

/** Stand-in for the cloud-database client's query spec (Firebase's QuerySpec): a path and its query parameters. */
public final class QueryDescriptor {
    public final DbPath path;
    public final Map<String, Object> params;

    public QueryDescriptor(DbPath path, Map<String, Object> params) {
        this.path = path;
        this.params = params;
    }
}
