package unnamed;

/** Stand-in for the cloud-database client's set-up error (Firebase's DatabaseException). */
public class DatabaseInitException extends RuntimeException {
    public DatabaseInitException(String message) {
        super(message);
    }
}
