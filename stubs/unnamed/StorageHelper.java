package unnamed;

/** Stand-in for an ads SDK internal type: the data service that stores. */
public class StorageHelper implements DataService {
}
