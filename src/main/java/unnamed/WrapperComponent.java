/*
 * Adds nothing to ContextComponent; it only passes the context up.
 */
package unnamed;

public class WrapperComponent extends ContextComponent {
  public WrapperComponent(ComponentContext context) {
    super(context);
  }
}
