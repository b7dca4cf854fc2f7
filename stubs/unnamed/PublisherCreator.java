package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: a publisher ad loader made by IClientApi. */
public interface PublisherCreator extends IInterface {
}
