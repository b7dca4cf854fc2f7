package unnamed;

import java.util.concurrent.ExecutorService;

/** Stand-in for an SDK internal type: adapts a plain ExecutorService. */
public class ListeningExecutorAdapter extends ExecutorAdapter {
    public ListeningExecutorAdapter(ExecutorService service) {
        super(service);
    }
}
