package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

/** Stand-in for an ads SDK internal type: where ad payloads are delivered. */
public final class DeliveryTarget {
    public final Executor executor;
    public final Settings settings;
    public final Storage storage;
    public final AdSdkVersionInfo versionInfo;
    public final String packageName;
    public final String appId;
    public final Context context;
    public final Dispatcher dispatcher;
    public final ClockHolder clock;
    public final Session session;

    public DeliveryTarget(Executor executor, Settings settings, Storage storage, AdSdkVersionInfo versionInfo, String packageName, String appId, Context context, Dispatcher dispatcher, ClockHolder clock, Session session) {
        this.executor = executor;
        this.settings = settings;
        this.storage = storage;
        this.versionInfo = versionInfo;
        this.packageName = packageName;
        this.appId = appId;
        this.context = context;
        this.dispatcher = dispatcher;
        this.clock = clock;
        this.session = session;
    }

    public Receiver receiver;

    /** Takes the payloads delivered. */
    public interface Receiver {
        void handle(String payload);
    }
}
