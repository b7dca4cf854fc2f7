package unnamed;

/** Stand-in for an SDK internal type: a component bound to a ComponentContext. */
public class ContextComponent {
    public final ComponentContext context;

    public ContextComponent(ComponentContext context) {
        this.context = context;
    }
}
