/*
 * Int predicate that accepts a number only when MappedEnum.valueMap.forNumber finds a non-null
 * entry for it.
 */
package unnamed;

public final class ExistsFilter implements IntPredicate {
    public static final IntPredicate existsFilter = new ExistsFilter();

    @Override
    public final boolean accept(int type) {
        return MappedEnum.valueMap.forNumber(type) != null;
    }
}
