/*
 * Adds nothing to BaseElement; a concrete subtype with inherited behaviour only.
 */
package unnamed;

public class PlainElement extends BaseElement {
}
