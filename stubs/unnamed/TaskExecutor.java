package unnamed;

/** Stand-in for a measurement internal type: runs the measurement's scheduled tasks. */
public interface TaskExecutor {
}
