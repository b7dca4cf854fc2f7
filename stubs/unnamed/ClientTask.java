package unnamed;

/** Stand-in for an ads SDK internal type: base of a client-API task with its fallback, local and remote ways. */
public abstract class ClientTask {
    public abstract Object fallback();

    public abstract Object createLocally();

    public abstract Object createRemotely(AdBuilder builder);
}
