package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for an SDK internal type: an executor the SDK hands around. */
public interface ExecutorHolder2 extends Executor {
}
