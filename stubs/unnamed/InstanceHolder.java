package unnamed;

/** Stand-in for an ads SDK internal type: holds the one InstanceFactory. */
public final class InstanceHolder {
    public static final InstanceFactory INSTANCE = new InstanceFactory();
}
