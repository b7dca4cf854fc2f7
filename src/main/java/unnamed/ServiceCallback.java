/*
 * Declares no members of its own and only gives ServiceClient.Callback a new type name.
 */
package unnamed;

public interface ServiceCallback extends ServiceClient.Callback {}
