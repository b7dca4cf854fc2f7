package unnamed;

/** Stand-in for javax.inject.Provider as the code names it unqualified: supplies a value. */
public interface Provider<T> { T get(); }
