package unnamed;

import java.util.Collections;
import java.util.Map;

/** Stand-in for the cloud-database client's query (Firebase's Query): a repo, a path and no parameters. */
public class DbQuery {
    public final Repo repo;
    public final DbPath path;
    public final Map<String, Object> params = Collections.emptyMap();

    public DbQuery(Repo repo, DbPath path) {
        this.repo = repo;
        this.path = path;
    }
}
