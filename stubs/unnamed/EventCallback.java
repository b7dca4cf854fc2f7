package unnamed;

/** Stand-in for a measurement internal type: a remote callback that receives results. */
public interface EventCallback {
}
