package unnamed;

/** Stand-in for an SDK internal type: base of the elements. */
public class BaseElement {
}
