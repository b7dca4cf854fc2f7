package unnamed;

/** Stand-in for an SDK internal type: a failure inside a task. */
public class TaskException extends Exception {
}
