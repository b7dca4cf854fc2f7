package unnamed;

/** Stand-in for an SDK internal type: something with a priority. */
public interface Prioritized {
    Priority getPriority();
}
