/*
 * Plain holder passing a ListeningExecutor, a Tracker and a Reporter together as one immutable
 * group.
 */
package unnamed;

public final class ClientComponents {

  public final ListeningExecutor config;
  public final Tracker tracker;
  public final Reporter reporter;

  public ClientComponents(
       ListeningExecutor config,
       Tracker tracker,
       Reporter reporter) {
    this.config = config;
    this.tracker = tracker;
    this.reporter = reporter;
  }
}
