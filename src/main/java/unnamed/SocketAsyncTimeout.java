/*
 * Watchdog timeout bound to one socket. When the timeout fires, it closes the socket so that
 * blocked reads or writes on it fail. Timeout errors are reported as SocketTimeoutException, with
 * the original error attached as the cause when there is one.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketAsyncTimeout extends WatchdogTimeout {
    public final Socket socket;

    public SocketAsyncTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    public IOException newTimeoutException(IOException ioException) {
        InterruptedIOException interruptedIOException = new SocketTimeoutException("timeout");
        // The cause is attached only when one is given; with null the exception carries no cause.
        if (ioException != null) {
            interruptedIOException.initCause(ioException);
        }
        return interruptedIOException;
    }

    @Override
    public void timedOut() {
        try {
            this.socket.close();
        } catch (AssertionError e) {
            // An AssertionError is logged only if it has a cause and a message containing
            // "getsockname failed"; any other AssertionError is rethrown.
            if (e.getCause() == null || e.getMessage() == null || !e.getMessage().contains("getsockname failed")) {
                throw e;
            }
            OkHttpLogger.logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, e);
        } catch (Exception e) {
            OkHttpLogger.logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, e);
        }
    }
}
