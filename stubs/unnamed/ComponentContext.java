package unnamed;

/** Stand-in for an SDK internal type: the context a component wraps. */
public class ComponentContext {
}
