package unnamed;

import org.json.JSONException;

/** Stand-in for an SDK internal type: turns a value into a future. */
public interface Mapper {
    ListenableFuture apply(Object input) throws JSONException, RequestException, TaskException;
}
