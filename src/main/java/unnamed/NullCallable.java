/*
 * Shared callable whose call always returns null, usable wherever some callable is required.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class NullCallable implements Callable {

    public static final Callable INSTANCE = new NullCallable();

    @Override
    public final Object call() {
        return null;
    }
}
