package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for an SDK internal type: adapts a ScheduledExecutorService. */
public final class ScheduledListeningExecutor extends ListeningExecutorAdapter {
    public ScheduledListeningExecutor(ScheduledExecutorService service) {
        super(service);
    }
}
