package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the custom-template ad listener binder. */
public interface CustomTemplateAdListener extends IInterface {
}
