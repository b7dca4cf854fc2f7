package unnamed;

/** Stand-in for an SDK internal type: the completion listener of a task. */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
