/*
 * Accepts a code only if the registry's value map holds a value for it.
 */
package unnamed;

public final class ValidCodeChecker implements IntPredicate {
  public static final IntPredicate instance = new ValidCodeChecker();

  @Override
  public final boolean accept(int i) {
    return CodeRegistry.valueMap.findValue(i) != null;
  }
}
