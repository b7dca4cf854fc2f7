package unnamed;

/**
 * pendingCallback starts null and is set after construction.
 */
public final class RequestHolder {
  public final MeasurementService2 helper;

  public PendingCallback pendingCallback;

  public RequestHolder(MeasurementService2 helper) {
    this.helper = helper;
  }
}
