package unnamed;

/** Stand-in for a play-services internal type: the connection an auth failure came from. */
public final class AuthConnection {
}
