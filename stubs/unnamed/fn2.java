package unnamed;

/** Stand-in for a futures callback type (obfuscated name): told a future's result or failure. */
public interface fn2 {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
