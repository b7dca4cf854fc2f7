package unnamed;

/** Stand-in for a crash-report kit internal type: the advertising id and its limit flag. */
public final class AdvertisingInfo {
}
