/*
 * Maps a finished task's result to a follow-on DeferredTask.
 */
package unnamed;

public interface ResultContinuation<TResult, TContinuationResult> {
    DeferredTask<TContinuationResult> then(TResult result);
}
