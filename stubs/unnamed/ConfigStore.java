package unnamed;

import android.view.View;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for an ads SDK internal type: a dependency the generated factories pass along. */
public final class ConfigStore {
    // The native ad's parts the ads SDK collects into it.
    public List signals;
    public ImageAsset primaryImage;
    public ImageAsset secondaryImage;
    public AssetInfo assetInfo;
    public List<MuteReason> muteReasons;
    public MuteReason defaultMuteReason;
    public RequestContext requestContext;
    public RequestContext nativeRequestContext;
    public View view;
    public String payload;
    public final Map<String, Object> primaryValues = new HashMap<>();
    public final Map<String, Object> secondaryValues = new HashMap<>();

    public void setSignals(List signals) {
        this.signals = signals;
    }

    public void setPrimaryImage(ImageAsset image) {
        primaryImage = image;
    }

    public void setSecondaryImage(ImageAsset image) {
        secondaryImage = image;
    }

    public void setAssetInfo(AssetInfo info) {
        assetInfo = info;
    }

    public void setMuteReasons(List<MuteReason> reasons) {
        muteReasons = reasons;
    }

    public void setDefaultMuteReason(MuteReason reason) {
        defaultMuteReason = reason;
    }

    public void setRequestContext(RequestContext context) {
        requestContext = context;
    }

    public void setNativeRequestContext(RequestContext context) {
        nativeRequestContext = context;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void putPrimaryValue(String key, Object value) {
        primaryValues.put(key, value);
    }

    public void putSecondaryValue(String key, Object value) {
        secondaryValues.put(key, value);
    }
}
