package unnamed;

/** Stand-in for an ads SDK internal type: the signal module's config (a type only). */
public final class SignalConfig {
}
