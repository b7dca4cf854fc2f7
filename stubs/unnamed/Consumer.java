package unnamed;

/** Stand-in for an ads SDK internal type: takes a listener and tells it something. */
public interface Consumer {
    void accept(Object listener);
}
