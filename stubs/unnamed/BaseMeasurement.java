package unnamed;

/** Stand-in for a measurement internal type: base of the measurement's components. */
public abstract class BaseMeasurement {
    public final AppMeasurementContext app;
    public final AppMeasurementContext services;
    public final AppMeasurementContext appContext;
    public final AppMeasurementContext core;
    public final MeasurementLog log = new MeasurementLog();
    public final MeasurementPrefs prefs = new MeasurementPrefs();
    public final ScreenTracker screens = new ScreenTracker();
    public final EventLogger events = new EventLogger();
    public final EngagementState engagement = new EngagementState();
    public final WorkerScheduler scheduler = new WorkerScheduler();

    public BaseMeasurement(AppMeasurementContext context) {
        app = context;
        services = context;
        appContext = context;
        core = context;
    }

    public abstract boolean initializeInternal();

    public void verifyThread() {
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public void ensureReady() {
    }

    public void verifyReady() {
    }

    public MeasurementLog logger() {
        return log;
    }

    public MeasurementPrefs preferences() {
        return prefs;
    }

    public MeasurementPrefs storage() {
        return prefs;
    }

    public ScreenTracker screenTracker() {
        return screens;
    }

    public EventLogger eventLogger() {
        return events;
    }

    public EngagementState engagementState() {
        return engagement;
    }

    public WorkerScheduler getScheduler() {
        return scheduler;
    }
}
