package unnamed;

/** Stand-in for a measurement internal type: the names of the measurement flags. */
public final class MeasurementFlags {
    public static final String removeCallbacksOnResume = "remove_callbacks_on_resume";
    public static final String resetFlagOnResume = "reset_flag_on_resume";
    public static final String USE_CALLER_ENGAGEMENT_TIME = "use_caller_engagement_time";
    public static final String GUARD_LAST_VISIBLE_TIME = "guard_last_visible_time";
    public static final String MEASURE_SINCE_LAST_CHECK = "measure_since_last_check";
    public static final String SKIP_TIMER_ENGAGEMENT_EVENT = "skip_timer_engagement_event";
}
