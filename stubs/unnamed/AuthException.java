package unnamed;

/** Stand-in for a play-services internal type: an authentication failure. */
public class AuthException extends Exception {
    public ContextHolder2 holder;

    public AuthException() {
    }

    public AuthException(ContextHolder2 holder) {
        this.holder = holder;
    }
}
