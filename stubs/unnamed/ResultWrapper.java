package unnamed;

/** Stand-in for an ads SDK internal type: a config result and the executor it is used on. */
public final class ResultWrapper {
    public final ConfigResult result;
    public final ListeningExecutor executor;

    public ResultWrapper(ConfigResult result, ListeningExecutor executor) {
        this.result = result;
        this.executor = executor;
    }
}
