/*
 * Declares callbacks for finishing a job, handling an intent and checking a start id.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallback {
    void finishJob(JobParameters jobParameters, boolean wantsReschedule);

    void handleIntent(Intent intent);

    boolean shouldStop(int startId);
}
