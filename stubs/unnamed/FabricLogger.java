package unnamed;

/** Stand-in for a crash-report kit internal type: the kit's logger. */
public final class FabricLogger {
    public static final LogLevelChecker instance = new LogLevelChecker();

    public static LogLevelChecker getInstance() {
        return instance;
    }
}
