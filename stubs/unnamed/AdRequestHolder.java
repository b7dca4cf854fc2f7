package unnamed;

/** Stand-in for an ads SDK internal type: an ad request and what came back for it. */
public final class AdRequestHolder {
    public Object requestInfo;
    public Object requestParams;
    public Object response;
    public Object responseInfo;
    public Object result;
    public Object details;
}
