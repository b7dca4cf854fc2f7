package unnamed;

/** Stand-in for play-services' OnCompleteListener: told once its task completes. */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
