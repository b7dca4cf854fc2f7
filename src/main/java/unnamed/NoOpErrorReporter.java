/*
 * ErrorReporter that discards every report. All three methods have empty bodies, so calls through
 * it have no effect.
 */
package unnamed;

public final class NoOpErrorReporter implements ErrorReporter {
    @Override
    public final void report(Throwable throwable, String str) {}
    @Override
    public final void reportWithValue(Throwable throwable, String str, float value) {}
    @Override
    public final void report(int code, long value, Exception exception) {}
}
