/*
 * Supplies a new ThreadFactoryImpl on each get call and checks it is not null before returning it.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryProvider
        implements Provider2
{
    @Override
    public final Object get()
    {
        ThreadFactory threadFactory = new ThreadFactoryImpl();
        Preconditions.checkNotNull(threadFactory, "Cannot return null from a non-@Nullable @Provides method");
        return threadFactory;
    }
}
