/*
 * Mutable holder whose settings field stays null until a caller assigns it.
 */
package unnamed;

public final class AdSettingsHolder {
    public AdapterListenerHolder settings = null;

    public AdSettingsHolder() {
    }
}
