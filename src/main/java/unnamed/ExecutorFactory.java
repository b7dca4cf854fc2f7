package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorFactory implements Provider2 {
    @Override // unnamed.Provider2
    public final Object get() {
        ListeningExecutor scheduledListeningExecutor;
        // Callers always get an ListeningExecutor. The shared service is used as is when it already
        // is one, otherwise it is wrapped in a scheduled or plain adapter.
        ExecutorService service = ExecutorHolder.instance.getExecutorService();
        if (service instanceof ListeningExecutor) {
            scheduledListeningExecutor = (ListeningExecutor) service;
        } else if (service instanceof ScheduledExecutorService) {
            scheduledListeningExecutor = new ScheduledListeningExecutor((ScheduledExecutorService) service);
        } else {
            scheduledListeningExecutor = new ListeningExecutorAdapter(service);
        }
        Preconditions.checkNotNull(scheduledListeningExecutor, "Cannot return null from a non-@Nullable @Provides method");
        return scheduledListeningExecutor;
    }
}
