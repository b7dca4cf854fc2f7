package unnamed;

import android.content.Context;
import java.util.HashSet;

/** Stand-in for an ads SDK internal type: a set kept with its context and config. */
public final class HashSetHolder {
    public final Context context;
    public final HashSet set;
    public final SchedulerConfig config;

    public HashSetHolder(Context context, HashSet set, SchedulerConfig config) {
        this.context = context;
        this.set = set;
        this.config = config;
    }
}
