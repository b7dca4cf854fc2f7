package unnamed;

/** Stand-in for an ads SDK internal type: base of an ad feature (a type only). */
public abstract class BaseFeature {
}
