package unnamed;

import android.content.Intent;

public class CredentialsException extends AuthException {

    public Intent intent;

    /**
     * Creates the exception for the given source.
     *
     * @param connector the source passed on to the superclass
     */
    public CredentialsException(AuthConnection connector) {
        super(connector);
    }

    /**
     * A specific message is given only once intent has been set. Intent is a public field set
     * after construction, so a fresh exception uses the superclass message.
     */
    @Override
    public String getMessage() {
        if (intent != null) {
            return "User needs to (re)enter credentials.";
        } else {
            return super.getMessage();
        }
    }
}
