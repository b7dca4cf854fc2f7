package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the custom-template click listener binder. */
public interface CustomTemplateClickListener extends IInterface {
}
