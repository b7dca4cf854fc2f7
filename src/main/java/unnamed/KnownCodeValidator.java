/*
 * Accepts an int only when KnownCodes.lookup finds an entry; one shared instance.
 */
package unnamed;

public final class KnownCodeValidator implements IntPredicate {
  public final static IntPredicate instance = new KnownCodeValidator();

  @Override
  public final boolean accept(int code) {
    return KnownCodes.lookup.find(code) != null;
  }
}
