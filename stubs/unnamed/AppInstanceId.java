package unnamed;

/** Stand-in for a measurement internal type: the app instance id of an app. */
public final class AppInstanceId {
    public final String appInstanceId;

    public AppInstanceId(String appInstanceId) {
        this.appInstanceId = appInstanceId;
    }

    public String getAppInstanceId() {
        return appInstanceId;
    }
}
