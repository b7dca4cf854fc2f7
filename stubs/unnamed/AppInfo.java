package unnamed;

/** Stand-in for a measurement internal type: the app's identity sent to the service. */
public final class AppInfo {
}
