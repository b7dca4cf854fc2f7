package zu;

/**
 * Stand-in for play-services' API options type (Api.ApiOptions, in play-services-base, which is not
 * on the class path) and its marker e for options an API may go without.
 */
public final class d {
    /** An options marker. */
    public interface e {
    }
}
