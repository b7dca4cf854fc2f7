package unnamed;

/** Stand-in for an ads SDK internal type: the reporter config (a type only). */
public final class ReporterConfig {
}
