package unnamed;

/** Stand-in for an SDK internal type: the untyped provider the generated factories implement. */
public interface Provider2 { Object get(); }
