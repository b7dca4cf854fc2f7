/*
 * Base for components tied to a shared AppMeasurementInstance that must be initialized exactly
 * once before use. Construction increments the owner's referenceCount. initialize() runs the
 * subclass hook, increments activeCount and sets the flag, and throws on a second call;
 * checkInitialized() throws until then. The getters delegate to the owner.
 */
package unnamed;

public abstract class InitializableComponent extends ComponentBase
        implements TaskExecutor {
    public boolean initialized;
    public final AppMeasurementInstance owner;

    public InitializableComponent(final AppMeasurementInstance instance) {
        super(instance.context);
        ParcelUtils.checkNotNull(instance);
        owner = instance;
        owner.referenceCount++;
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (!this.initialized) {
            this.onInitialize();
            this.owner.activeCount++;
            this.initialized = true;
            return;
        }

        throw new IllegalStateException("Can't initialize twice");
    }

    public ClientSettings getClientSettings() {
        return owner.getClientSettings();
    }

    public AnalyticsLogger getAnalyticsLogger() {
        return owner.getAnalyticsLogger();
    }

    public CallbackResultSender getTaskExecutor() {
        return this.owner.getTaskExecutor();
    }

    public abstract boolean onInitialize();
}
