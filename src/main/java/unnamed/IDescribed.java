/*
 * Binder interface exposing two String getters: a description and an interface token.
 */
package unnamed;

import android.os.IInterface;

public interface IDescribed extends IInterface {

    String getDescription();

    String getInterfaceToken();
}
