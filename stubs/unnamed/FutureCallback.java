package unnamed;

/** Stand-in for a futures callback type: told a future's result or failure. */
public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
