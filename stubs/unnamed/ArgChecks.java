package unnamed;

import android.text.TextUtils;

/** Stand-in for an SDK internal type: argument checks. */
public final class ArgChecks {
    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static <T> T checkNotNull(T value) {
        return ObjectChecks.checkNotNull(value);
    }
}
