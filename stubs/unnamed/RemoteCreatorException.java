package unnamed;

/** Stand-in for an ads SDK internal type: a remote creator could not be loaded. */
public class RemoteCreatorException extends Exception {
    public RemoteCreatorException(String message, Throwable cause) {
        super(message, cause);
    }
}
