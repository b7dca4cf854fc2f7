/*
 * Pairs a fixed EngagementMonitor with a pending callback that can be replaced.
 */
package unnamed;

public final class RequestHolder {
  public final EngagementMonitor helper;

  public PendingCallback pendingCallback;

  public RequestHolder(EngagementMonitor helper) {
    this.helper = helper;
  }
}
