package unnamed;

/**
 * Stand-in for play-services' Task as the app uses it: a result that completes once, then tells
 * its listeners. The SDK internals' members of the same class are merged in separately.
 */
public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
