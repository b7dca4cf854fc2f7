package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for a measurement internal type: which measurement flags are on. */
public final class MeasurementConfig {
    public final Set<String> enabled = new HashSet<>();

    public boolean isEnabled(String flag) {
        return enabled.contains(flag);
    }
}
