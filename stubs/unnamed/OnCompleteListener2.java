package unnamed;

/** Stand-in for an SDK internal type: the failure listener of a task. */
public interface OnCompleteListener2 {
    void onFailure(Exception e);
}
