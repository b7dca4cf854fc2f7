package unnamed;

/** Stand-in for an ads SDK internal type: the mediation config store (a type only). */
public final class MediationConfigStore {
}
