package unnamed;

/** Stand-in for an ads SDK internal type: video options passed to the loader builder. */
public final class VideoOptions {
}
