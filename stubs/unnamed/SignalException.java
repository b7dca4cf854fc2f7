package unnamed;

/** Stand-in for an ads SDK internal type: a signal call failed, with its error code. */
public class SignalException extends Exception {
    public final int code;

    public SignalException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }
}
