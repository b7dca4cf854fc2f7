package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for a measurement internal type: turns service results into bundles. */
public final class BundleConverter {
    public static ArrayList<Bundle> convertToList(List<?> values) {
        ArrayList<Bundle> list = new ArrayList<>();
        for (Object value : values) {
            if (value instanceof Bundle) {
                list.add((Bundle) value);
            }
        }
        return list;
    }
}
