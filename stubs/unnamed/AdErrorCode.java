package unnamed;

/** Stand-in for an ads SDK internal type: why an ad failed to load. */
public enum AdErrorCode {
    INTERNAL_ERROR, INVALID_REQUEST, NETWORK_ERROR, NO_FILL
}
