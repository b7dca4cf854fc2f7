package unnamed;

import org.json.JSONException;

/**
 * A {@link Mapper} that applies a {@link ValueFunction} to its input and wraps the result in a future.
 *
 */
public final class FunctionMapper implements Mapper {

    public FunctionMapper(ValueFunction function) {
        this.function = function;
    }

    public final ValueFunction function;

    @Override
    public final ListenableFuture apply(Object input) throws JSONException, RequestException, TaskException {
        return AsyncUtil.immediateFuture(function.apply(input));
    }

}
