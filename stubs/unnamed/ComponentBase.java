package unnamed;

import android.content.Context;

/** Stand-in for a measurement internal type: a component bound to a context. */
public abstract class ComponentBase {
    public final Context context;

    public ComponentBase(Context context) {
        this.context = context;
    }
}
