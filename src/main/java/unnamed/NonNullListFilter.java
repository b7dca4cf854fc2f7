/*
 * Copies a list into a new ArrayList without its null elements and keeps their order. An argument
 * that is not a List throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NonNullListFilter
    implements ListFunction
{

    @Override
    public final Object apply(Object obj)
    {
        List<?> list = (List<?>)obj;
        List<Object> list2 = new ArrayList<>();
        for (Object o:list) {
            if(null!=o) {
                list2.add(o);
            }
        }

        return list2;
    }

    public static final ListFunction INSTANCE = new NonNullListFilter();

}
