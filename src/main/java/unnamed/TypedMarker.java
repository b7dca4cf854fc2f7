/*
 * Declares no members; implementing it only ties a type to E.
 */
package unnamed;

public interface TypedMarker<E> {
}
