package unnamed;

/** Stand-in for an SDK internal type: a component bound to a Context2. */
public class ContextComponent {
    public final Context2 context;

    public ContextComponent(Context2 context) {
        this.context = context;
    }
}
