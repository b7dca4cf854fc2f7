package unnamed;

import com.google.android.gms.common.api.Status;

/** Stand-in for an ads SDK internal type: a result that carries a Status. */
public interface HasStatus {
    Status getStatus();
}
