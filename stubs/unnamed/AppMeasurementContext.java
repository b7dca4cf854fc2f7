package unnamed;

/** Stand-in for a measurement internal type: the measurement's shared clock, flags and state. */
public class AppMeasurementContext implements TaskExecutor {
    public Object clock;
    public final MeasurementConfig config = new MeasurementConfig();
    public boolean active;

    public boolean isActive() {
        return active;
    }
}
