package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;

/** Stand-in for an okio-like SDK internal type: a timeout that acts when it runs out. */
public abstract class WatchdogTimeout {
    public IOException newTimeoutException(IOException cause) {
        InterruptedIOException e = new InterruptedIOException("timeout");
        if (cause != null) {
            e.initCause(cause);
        }
        return e;
    }

    public void timedOut() {
    }
}
