package unnamed;

/** Stand-in for an ads SDK internal type: a battery signal source (a type only). */
public final class BatterySignals {
}
