/*
 * Types Factory with Integer and AdProto.Type and declares no members of its own.
 */
package unnamed;

public final class PageStoreFactory implements Factory<Integer, AdProto.Type> {}
