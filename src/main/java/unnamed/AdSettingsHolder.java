package unnamed;

public final class AdSettingsHolder {
    public RequestConfigHolder settings = null;

    public AdSettingsHolder() {
    }
}
