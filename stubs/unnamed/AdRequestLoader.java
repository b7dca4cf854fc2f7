package unnamed;

/** Stand-in for an ads SDK internal type: loads an ad of one format (a type only). */
public interface AdRequestLoader<AdT> {
}
