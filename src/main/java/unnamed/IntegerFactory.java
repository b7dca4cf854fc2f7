/*
 * Factory typed on Integer and ProtoEnum.Value that adds no members of its own.
 */
package unnamed;

public final class IntegerFactory implements Factory<Integer, ProtoEnum.Value> {}
