package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the IAdLoader binder interface. */
public interface IAdLoader extends IInterface {
    void loadAd(AdRequestData request);

    void loadAd(AdRequestData request, int count);

    boolean isLoading();

    String getName();

    default String getMediationAdapterClassName() {
        return null;
    }

    default String getResponseId() {
        return null;
    }
}
