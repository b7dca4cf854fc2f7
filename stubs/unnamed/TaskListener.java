package unnamed;

/** Stand-in for an SDK internal type: told when a task completes. */
public interface TaskListener<TResult> {
    void onComplete(Task<TResult> task);
}
