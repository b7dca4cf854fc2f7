/*
 * Adapts a TaskRunnable to Callable: call runs the wrapped task and always returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {

    public final TaskRunnable task;

    @Override
    public final Object call() throws TaskException {
        task.run();
        return null;
    }

    public RunnableCallable(TaskRunnable task) {
        this.task = task;
    }
}
