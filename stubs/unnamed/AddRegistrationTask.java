package unnamed;

/**
 * Stand-in for the cloud-database client's task that adds a listener on the repo's thread: it
 * reads the query's node and hands it to the listener.
 */
public final class AddRegistrationTask implements Runnable {
    public final DbQuery query;
    public final ValueListenerRegistration registration;

    public AddRegistrationTask(DbQuery query, ValueListenerRegistration registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.repo.deliver(registration);
    }
}
