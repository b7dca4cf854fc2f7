package unnamed;

/**
 * Immutable settings object whose only constructor sets every flag to false and every String and
 * Long to null.
 */
public final class TrackingConfig implements zu.d.e {

  /**
   * Shared instance holding those all-false, all-null values.
   */
  public static final TrackingConfig DEFAULT = new TrackingConfig();
  public final boolean allowCache;
  public final boolean allowNetwork;
  public final String label;
  public final boolean debugEnabled;
  public final boolean verboseEnabled;
  public final String tag;
  public final Long minimumDuration;
  public final Long maximumDuration;

  public TrackingConfig() {
    this.allowCache = false;
    this.allowNetwork = false;
    this.label = null;
    this.debugEnabled = false;
    this.verboseEnabled = false;
    this.tag = null;
    this.minimumDuration = null;
    this.maximumDuration = null;
  }

  /**
   * Returns a boxed Long that the constructor leaves null, so callers must handle null before
   * unboxing.
   */
  public final Long getMinimumDuration() {
    return minimumDuration;
  }

  public final Long getMaximumDuration() {
    return maximumDuration;
  }
}
