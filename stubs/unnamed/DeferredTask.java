package unnamed;

/** Stand-in for an SDK internal type: a task a continuation returns. */
public abstract class DeferredTask<TResult> extends Task<TResult> {
}
