package unnamed;

/** Stand-in for an ads SDK internal type: a data service. */
public interface DataService {
}
