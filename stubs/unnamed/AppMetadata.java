package unnamed;

/** Stand-in for a measurement internal type: the app's metadata sent with service calls. */
public final class AppMetadata {
}
