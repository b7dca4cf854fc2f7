package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the binder interface of an ad manager made by IClientApi (banner, search). */
public interface IAdManager extends IInterface {
}
