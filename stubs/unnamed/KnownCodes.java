package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a protobuf-lite generated enum: its values by number. */
public final class KnownCodes {
    public static final Lookup lookup = new Lookup();

    /** The values by number. */
    public static final class Lookup {
        public final Map<Integer, Object> values = new HashMap<>();

        public Object find(int number) {
            return values.get(number);
        }
    }
}
