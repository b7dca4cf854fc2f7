package unnamed;

/** Stand-in for an ads SDK internal type: a loaded mediation ad with its configuration. */
public final class RewardedAdWrapper {
    public final AdConfiguration configuration;

    public RewardedAdWrapper(AdConfiguration configuration) {
        this.configuration = configuration;
    }
}
