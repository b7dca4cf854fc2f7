package unnamed;

/** Stand-in for a measurement internal type: the forced-local-blacklist flag. */
public final class ForcedLocalBlacklistFlags {
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
