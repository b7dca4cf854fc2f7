/*
 * Fills one ConfigStore from several asynchronous results and from the "mute" section of a JSON
 * object, then returns it from call(). Each future is read with a blocking get(), so call() waits
 * until every one has completed. It rethrows an ExecutionException from the first failed future in
 * read order. Optional parts, such as a null RequestContext or a missing mute entry, are skipped
 * rather than treated as errors.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdResponseAssembler implements Callable {
    public final ClientComponents adConfig;
    public final ListenableFuture adResponseFuture;
    public final ListenableFuture adViewFuture;
    public final ListenableFuture assetsFuture;
    public final ListenableFuture clickFuture;
    public final ListenableFuture interstitialFuture;
    public final JSONObject muteJson;
    public final ListenableFuture muteFuture;
    public final ListenableFuture nativeViewFuture;
    public final ListenableFuture signalsFuture;

    @Override // java.util.concurrent.Callable
    public final Object call() throws InterruptedException, ExecutionException {
        List<MuteReason> list;
        // The store this future produces is the object that every later step writes into and that
        // call() returns.
        ConfigStore configStore = (ConfigStore) this.adResponseFuture.get();
        configStore.setSignals((List) this.signalsFuture.get());
        // The interstitialFuture result becomes the primary image and the muteFuture result the
        // secondary image.
        configStore.setPrimaryImage((ImageAsset) this.interstitialFuture.get());
        configStore.setSecondaryImage((ImageAsset) this.muteFuture.get());
        configStore.setAssetInfo((AssetInfo) this.assetsFuture.get());
        JSONObject mute = this.muteJson.optJSONObject("mute");
        MuteReason defaultReason = null;
        // A missing "mute" object, or an absent or empty "reasons" array, gives an immutable empty
        // list rather than null.
        if (mute == null) {
            list = Collections.emptyList();
        } else {
            JSONArray reasons = mute.optJSONArray("reasons");
            if (reasons == null || reasons.length() <= 0) {
                list = Collections.emptyList();
            } else {
                list = new ArrayList<>();
                for (int i = 0; i < reasons.length(); i++) {
                    MuteReason reason = NativeJsonParser.parseMuteReason(reasons.optJSONObject(i));
                    // Entries the parser returns null for are dropped, so three reasons with one
                    // unparseable give a list of two.
                    if (reason != null) {
                        list.add(reason);
                    }
                }
            }
        }
        configStore.setMuteReasons(list);
        // "mute" is looked up again for "default_reason"; when either object is missing, the
        // default stays null and null is stored.
        JSONObject muteForDefault = this.muteJson.optJSONObject("mute");
        if (muteForDefault != null) {
            JSONObject defaultReasonJson = muteForDefault.optJSONObject("default_reason");
            if (defaultReasonJson != null) {
                defaultReason = NativeJsonParser.parseMuteReason(defaultReasonJson);
            }
        }
        configStore.setDefaultMuteReason(defaultReason);
        RequestContext requestContext = (RequestContext) this.adViewFuture.get();
        // The ad-view context is optional. When present it also supplies the view and the payload;
        // otherwise those setters are not called.
        if (requestContext != null) {
            configStore.setRequestContext(requestContext);
            configStore.setView(requestContext.getView());
            configStore.setPayload(requestContext.getPayload());
        }
        RequestContext nativeContext = (RequestContext) this.nativeViewFuture.get();
        if (nativeContext != null) {
            configStore.setNativeRequestContext(nativeContext);
        }
        // Items of type 1 go to the primary values and items of type 2 to the secondary values,
        // keyed by listItem.key, and any other type is ignored. Items with a repeated key are each
        // passed to the store in list order.
        for (ListItem listItem : (List<ListItem>) this.clickFuture.get()) {
            int type = listItem.type;
            if (type != 1) {
                if (type == 2) {
                    configStore.putSecondaryValue(listItem.key, listItem.secondaryValue);
                }
            } else {
                configStore.putPrimaryValue(listItem.key, listItem.primaryValue);
            }
        }
        return configStore;
    }

    public AdResponseAssembler(ClientComponents adConfig, ListenableFuture adResponseFuture, ListenableFuture signalsFuture, ListenableFuture interstitialFuture, ListenableFuture muteFuture, ListenableFuture assetsFuture, JSONObject muteJson, ListenableFuture adViewFuture, ListenableFuture nativeViewFuture, ListenableFuture clickFuture) {
        this.adConfig = adConfig;
        this.adResponseFuture = adResponseFuture;
        this.signalsFuture = signalsFuture;
        this.interstitialFuture = interstitialFuture;
        this.muteFuture = muteFuture;
        this.assetsFuture = assetsFuture;
        this.muteJson = muteJson;
        this.adViewFuture = adViewFuture;
        this.nativeViewFuture = nativeViewFuture;
        this.clickFuture = clickFuture;
    }
}
