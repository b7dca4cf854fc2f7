package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Stand-in for an ads SDK internal type: the signal collector with its tag and config; it adds no signals of its own. */
public abstract class SignalCollectorImpl extends SignalCollector {
    public String tag;
    public String configKey;

    public SignalCollectorImpl(Context context) {
        super(context);
    }

    public static AdConfig loadConfig(Context context, String configKey) {
        AdConfig config = sharedConfig;
        return config != null ? config : new AdConfig();
    }

    public void addViewSignals(AdConfig config, SignalProto.Builder builder, View view, Activity activity, boolean withView) {
    }

    public List<Future<?>> collectAsyncSignals(AdConfig config, Context context, SignalProto.Builder builder, Object extra) {
        return Collections.emptyList();
    }

    public static void waitForTasks(List<Future<?>> tasks) throws InterruptedException, ExecutionException {
        for (Future<?> task : tasks) {
            task.get();
        }
    }
}
