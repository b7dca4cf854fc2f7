package unnamed;

/** Stand-in for an SDK internal type: the synthetic access marker of CallBuilder's helpers. */
public final class CallBuilderAccess {
}
