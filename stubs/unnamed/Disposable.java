package unnamed;

/** Stand-in for an SDK internal type: a subscription. */
public interface Disposable {
}
