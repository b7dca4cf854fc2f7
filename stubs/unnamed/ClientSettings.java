package unnamed;

/** Stand-in for a measurement internal type: the client's settings. */
public final class ClientSettings {
}
