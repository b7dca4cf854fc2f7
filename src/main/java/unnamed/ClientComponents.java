package unnamed;

/**
 * Holds three collaborators; the references are fixed at construction.
 */
public final class ClientComponents {

  public final ExecutorHolder2 config;
  public final Tracker tracker;
  public final Reporter reporter;

  public ClientComponents(
       ExecutorHolder2 config,
       Tracker tracker,
       Reporter reporter) {
    this.config = config;
    this.tracker = tracker;
    this.reporter = reporter;
  }
}
