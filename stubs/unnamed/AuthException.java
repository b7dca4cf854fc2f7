package unnamed;

/** Stand-in for a play-services internal type: an authentication failure. */
public class AuthException extends Exception {
    public AuthConnection connection;

    public AuthException() {
    }

    public AuthException(AuthConnection connection) {
        this.connection = connection;
    }
}
