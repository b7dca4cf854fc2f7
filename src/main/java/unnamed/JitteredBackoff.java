package unnamed;

import java.util.Random;

/**
 * A backoff strategy that takes an existing backoff strategy and applies a random jitter, within
 * a desired range, to all the delays it returns.
 *
 */
public class JitteredBackoff implements Backoff {
  public final Backoff backoff;
  public final double jitterPercent;
  public final Random random;

  /**
   * Create a new JitteredBackoff
   * @param backoff Backoff to use as the basis for this one
   * @param jitterPercent Percent of the delay to jitter by. Must in the range [0.0, 1.0]. If
   * jitterPercent is zero, backoff is returned unchanged. Jitter is applied randomly over the range
   * of [-jitterPercent * delay, +jitterPercent * delay].
   */
  public JitteredBackoff(Backoff backoff, double jitterPercent) {
    Random random = new Random();
    // Both ends are inclusive, so 0.0 and 1.0 are accepted.
    if (jitterPercent < 0 || jitterPercent > 1) {
      throw new IllegalArgumentException("jitterPercent must be between 0.0 and 1.0");
    }
    if (backoff == null) {
      throw new NullPointerException("backoff must not be null");
    }

    this.backoff = backoff;
    this.jitterPercent = jitterPercent;
    this.random = random;
  }

  @Override
  public long nextDelay(int retry) {
    double jitter = jitterPercent;
    double lowerLimit = 1.0d - jitter;
    double upperLimit = 1.0d + jitter;
    // The factor is uniform in [1 - jitter, 1 + jitter). For example, jitter 0.2 with a base of
    // 1000 gives 800 up to just under 1200. A jitter of 0 gives exactly 1.0.
    double percentage = (upperLimit - lowerLimit) * random.nextDouble() + lowerLimit;

    double delay = backoff.nextDelay(retry);
    // The cast truncates toward zero, so 1199.7 becomes 1199.
    return (long) (percentage * delay);
  }


}
