package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import java.util.ArrayList;

/** Stand-in for an ads SDK internal type: the ad request parcel's values, as ResultParcelCreator reads them. */
public final class ResultData {
    public final int versionCode;
    public final Bundle extras;
    public final AdRequestData request;
    public final AdResponseData response;
    public final String placementId;
    public final ApplicationInfo appInfo;
    public final PackageInfo packageInfo;
    public final String stringField8;
    public final String stringField9;
    public final String creative;
    public final AdSdkVersionInfo sdkVersionInfo;
    public final Bundle mediationExtras;
    public final int intField13;
    public final ArrayList<String> mediationKeys;
    public final Bundle floor;
    public final boolean booleanField16;
    public final int intField18;
    public final int bid;
    public final float floatField20;
    public final String stringField21;
    public final long longField25;
    public final String mediaGuidanceType;
    public final ArrayList<String> stringListField27;
    public final String stringField28;
    public final AdConfig adConfig;
    public final ArrayList<String> stringListField30;
    public final long longField31;
    public final String metadata;
    public final float floatField34;
    public final boolean booleanField40;
    public final int intField35;
    public final int viewSize;
    public final boolean booleanField37;
    public final boolean secure;
    public final String stringField39;
    public final String stringField41;
    public final boolean booleanField42;
    public final int intField43;
    public final Bundle bundleField44;
    public final String stringField45;
    public final FlagData flagData;
    public final boolean isPaid;
    public final Bundle bundleField48;
    public final String stringField49;
    public final String stringField50;
    public final String stringField51;
    public final boolean booleanField52;
    public final ArrayList<Integer> intListField53;
    public final String stringField54;
    public final ArrayList<String> stringListField55;
    public final int intField56;
    public final boolean booleanField57;
    public final boolean booleanField58;
    public final boolean booleanField59;
    public final ArrayList<String> stringListField60;
    public final String stringField61;
    public final TargetingData targetingData;
    public final String signature;
    public final Bundle reportMetadata;

    public ResultData(int versionCode,
            Bundle extras,
            AdRequestData request,
            AdResponseData response,
            String placementId,
            ApplicationInfo appInfo,
            PackageInfo packageInfo,
            String stringField8,
            String stringField9,
            String creative,
            AdSdkVersionInfo sdkVersionInfo,
            Bundle mediationExtras,
            int intField13,
            ArrayList<String> mediationKeys,
            Bundle floor,
            boolean booleanField16,
            int intField18,
            int bid,
            float floatField20,
            String stringField21,
            long longField25,
            String mediaGuidanceType,
            ArrayList<String> stringListField27,
            String stringField28,
            AdConfig adConfig,
            ArrayList<String> stringListField30,
            long longField31,
            String metadata,
            float floatField34,
            boolean booleanField40,
            int intField35,
            int viewSize,
            boolean booleanField37,
            boolean secure,
            String stringField39,
            String stringField41,
            boolean booleanField42,
            int intField43,
            Bundle bundleField44,
            String stringField45,
            FlagData flagData,
            boolean isPaid,
            Bundle bundleField48,
            String stringField49,
            String stringField50,
            String stringField51,
            boolean booleanField52,
            ArrayList<Integer> intListField53,
            String stringField54,
            ArrayList<String> stringListField55,
            int intField56,
            boolean booleanField57,
            boolean booleanField58,
            boolean booleanField59,
            ArrayList<String> stringListField60,
            String stringField61,
            TargetingData targetingData,
            String signature,
            Bundle reportMetadata) {
        this.versionCode = versionCode;
        this.extras = extras;
        this.request = request;
        this.response = response;
        this.placementId = placementId;
        this.appInfo = appInfo;
        this.packageInfo = packageInfo;
        this.stringField8 = stringField8;
        this.stringField9 = stringField9;
        this.creative = creative;
        this.sdkVersionInfo = sdkVersionInfo;
        this.mediationExtras = mediationExtras;
        this.intField13 = intField13;
        this.mediationKeys = mediationKeys;
        this.floor = floor;
        this.booleanField16 = booleanField16;
        this.intField18 = intField18;
        this.bid = bid;
        this.floatField20 = floatField20;
        this.stringField21 = stringField21;
        this.longField25 = longField25;
        this.mediaGuidanceType = mediaGuidanceType;
        this.stringListField27 = stringListField27;
        this.stringField28 = stringField28;
        this.adConfig = adConfig;
        this.stringListField30 = stringListField30;
        this.longField31 = longField31;
        this.metadata = metadata;
        this.floatField34 = floatField34;
        this.booleanField40 = booleanField40;
        this.intField35 = intField35;
        this.viewSize = viewSize;
        this.booleanField37 = booleanField37;
        this.secure = secure;
        this.stringField39 = stringField39;
        this.stringField41 = stringField41;
        this.booleanField42 = booleanField42;
        this.intField43 = intField43;
        this.bundleField44 = bundleField44;
        this.stringField45 = stringField45;
        this.flagData = flagData;
        this.isPaid = isPaid;
        this.bundleField48 = bundleField48;
        this.stringField49 = stringField49;
        this.stringField50 = stringField50;
        this.stringField51 = stringField51;
        this.booleanField52 = booleanField52;
        this.intListField53 = intListField53;
        this.stringField54 = stringField54;
        this.stringListField55 = stringListField55;
        this.intField56 = intField56;
        this.booleanField57 = booleanField57;
        this.booleanField58 = booleanField58;
        this.booleanField59 = booleanField59;
        this.stringListField60 = stringListField60;
        this.stringField61 = stringField61;
        this.targetingData = targetingData;
        this.signature = signature;
        this.reportMetadata = reportMetadata;
    }
}
