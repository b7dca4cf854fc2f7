package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for an ads SDK internal type: the default executor for ad listeners. */
public final class AdExecutors {
    public static final Executor defaultExecutor = Nullability.DEFAULT;
}
