package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a protobuf-lite generated enum: its values by number. */
public final class CodeRegistry {
    public static final ValueMap valueMap = new ValueMap();

    /** The values by number. */
    public static final class ValueMap {
        /**
         * Never filled here, so every number gives null, unlike a generated enum.
         */
        public final Map<Integer, Object> values = new HashMap<>();

        public Object findValue(int number) {
            return values.get(number);
        }
    }
}
