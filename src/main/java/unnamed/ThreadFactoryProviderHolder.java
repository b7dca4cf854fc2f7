/*
 * Holds one ThreadFactoryProvider, created when the class is first initialised and shared by every
 * caller.
 */
package unnamed;

public final class ThreadFactoryProviderHolder {
    public static final ThreadFactoryProvider instance = new ThreadFactoryProvider();
}
