package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorFactory implements Provider2 {
    @Override // unnamed.Provider2
    public final Object get() {
        ExecutorHolder2 scheduledListeningExecutor;
        // Callers always get an ExecutorHolder2. The shared service is used as is when it already
        // is one, otherwise it is wrapped in a scheduled or plain adapter.
        ExecutorService service = ExecutorHolder.instance.getExecutorService();
        if (service instanceof ExecutorHolder2) {
            scheduledListeningExecutor = (ExecutorHolder2) service;
        } else if (service instanceof ScheduledExecutorService) {
            scheduledListeningExecutor = new ScheduledListeningExecutor((ScheduledExecutorService) service);
        } else {
            scheduledListeningExecutor = new ListeningExecutorAdapter(service);
        }
        Preconditions.checkNotNull(scheduledListeningExecutor, "Cannot return null from a non-@Nullable @Provides method");
        return scheduledListeningExecutor;
    }
}
