package unnamed;

/** Stand-in for an ads SDK internal type: a device signal source (a type only). */
public final class DeviceSignals {
}
