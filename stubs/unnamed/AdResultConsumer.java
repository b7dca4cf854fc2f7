package unnamed;

/** Stand-in for an ads SDK internal type: told about the outcome of an ad request. */
public interface AdResultConsumer {
    void onResponse(AdResponse response, Object responseInfo);

    void onAdFailure(AdRequestInfo requestInfo, Object requestParams, Throwable error);

    void onResult(AdResult result, Object details);
}
