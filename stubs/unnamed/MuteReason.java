package unnamed;

/** Stand-in for an ads SDK internal type: a mute-this-ad reason (a type only). */
public final class MuteReason {
}
