package unnamed;

/** Stand-in for a crash-report kit internal type: keeps the advertising info. */
public class AdvertisingInfoStore {
    public AdvertisingInfo info;

    public AdvertisingInfo loadInfo() {
        return info;
    }

    public void saveInfo(AdvertisingInfo newInfo) {
        info = newInfo;
    }
}
