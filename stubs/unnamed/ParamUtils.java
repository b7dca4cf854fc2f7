package unnamed;

import android.os.Bundle;

/** Stand-in for a measurement internal type: event parameter helpers. */
public final class ParamUtils {
    public static void putScreenParams(Bundle screen, Bundle params, boolean overwrite) {
        if (screen != null) {
            params.putAll(screen);
        }
    }
}
