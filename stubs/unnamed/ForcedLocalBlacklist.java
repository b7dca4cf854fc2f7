package unnamed;

/** Stand-in for a measurement internal type: supplies the forced-local-blacklist flags. */
public final class ForcedLocalBlacklist {
    public static final ValueSupplier<Object> supplier = ForcedLocalBlacklistFlags::new;
}
