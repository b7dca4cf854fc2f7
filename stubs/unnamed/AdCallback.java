package unnamed;

/** Stand-in for an ads SDK internal type: told about ads of one format (a type only). */
public interface AdCallback<AdT> {
}
