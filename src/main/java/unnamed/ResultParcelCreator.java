/*
 * Rebuilds a ResultData from a parcel laid out as a run of tagged fields.
 * SafeParcelReader.validateObjectHeader yields the position where the object's data ends. The loop
 * then reads one header int at a time until that position. The low 16 bits of each header choose
 * the field, and the whole header is handed to the matching SafeParcelReader call. Ids without a
 * case are skipped, and fields absent from the parcel keep their zero, false or null defaults.
 * ensureAtEnd runs before the constructor call, and newArray supplies typed ResultData arrays.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A raw Parcelable.Creator, so createFromParcel is declared to return Object even though it always
 * builds a ResultData.
 */
public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // header is the end position of this object's data, not a field tag; the loop below stops
        // there.
        int header = SafeParcelReader.validateObjectHeader(parcel);
        // Every local starts at Java's default for its type. A field missing from the parcel
        // therefore reaches ResultData as 0, 0.0f, 0L, false or null.
        int versionCode = 0;
        Bundle extras = null;
        AdRequestData request = null;
        AdResponseData response = null;
        String placementId = null;
        ApplicationInfo appInfo = null;
        PackageInfo packageInfo = null;
        String stringField8 = null;
        String stringField9 = null;
        String creative = null;
        AdSdkVersionInfo sdkVersionInfo = null;
        Bundle mediationExtras = null;
        int intField13 = 0;
        ArrayList<String> mediationKeys = null;
        Bundle floor = null;
        boolean booleanField16 = false;
        int intField18 = 0;
        int bid = 0;
        float floatField20 = 0.0f;
        String stringField21 = null;
        long longField25 = 0L;
        String mediaGuidanceType = null;
        ArrayList<String> stringListField27 = null;
        String stringField28 = null;
        AdConfig adConfig = null;
        ArrayList<String> stringListField30 = null;
        long longField31 = 0L;
        String metadata = null;
        float floatField34 = 0.0f;
        int intField35 = 0;
        int viewSize = 0;
        boolean booleanField37 = false;
        boolean secure = false;
        String stringField39 = null;
        boolean booleanField40 = false;
        String stringField41 = null;
        boolean booleanField42 = false;
        int intField43 = 0;
        Bundle bundleField44 = null;
        String stringField45 = null;
        FlagData flagData = null;
        boolean isPaid = false;
        Bundle bundleField48 = null;
        String stringField49 = null;
        String stringField50 = null;
        String stringField51 = null;
        boolean booleanField52 = false;
        ArrayList<Integer> intListField53 = null;
        String stringField54 = null;
        ArrayList<String> stringListField55 = null;
        int intField56 = 0;
        boolean booleanField57 = false;
        boolean booleanField58 = false;
        boolean booleanField59 = false;
        ArrayList<String> stringListField60 = null;
        String stringField61 = null;
        TargetingData targetingData = null;
        String signature = null;
        Bundle reportMetadata = null;

        // One pass per field. If an id occurs twice, the later value overwrites the earlier one.
        while (parcel.dataPosition() < header) {
            int field = parcel.readInt();
            // The mask keeps the low 16 bits as the field id, so a header of 0x00080005 selects
            // case 5. The unmasked int stays in field and is what each reader receives.
            switch (65535 & field) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, field);
                    break;
                case 2:
                    extras = SafeParcelReader.createBundle(parcel, field);
                    break;
                case 3:
                    // Nested objects are read with their own CREATOR, so their inner layout is
                    // decided by those classes.
                    request = SafeParcelReader.createParcelable(parcel, field, AdRequestData.CREATOR);
                    break;
                case 4:
                    response = SafeParcelReader.createParcelable(parcel, field, AdResponseData.CREATOR);
                    break;
                case 5:
                    // Strings, string lists and bundles are created by reader calls that take the
                    // full header. A later case for the same kind of value follows the same
                    // pattern.
                    placementId = SafeParcelReader.createString(parcel, field);
                    break;
                case 6:
                    appInfo = SafeParcelReader.createParcelable(parcel, field, ApplicationInfo.CREATOR);
                    break;
                case 7:
                    packageInfo = SafeParcelReader.createParcelable(parcel, field, PackageInfo.CREATOR);
                    break;
                case 8:
                    stringField8 = SafeParcelReader.createString(parcel, field);
                    break;
                case 9:
                    stringField9 = SafeParcelReader.createString(parcel, field);
                    break;
                case 10:
                    creative = SafeParcelReader.createString(parcel, field);
                    break;
                case 11:
                    sdkVersionInfo = SafeParcelReader.createParcelable(parcel, field, AdSdkVersionInfo.CREATOR);
                    break;
                case 12:
                    mediationExtras = SafeParcelReader.createBundle(parcel, field);
                    break;
                case 13:
                    intField13 = SafeParcelReader.readInt(parcel, field);
                    break;
                case 14:
                    mediationKeys = SafeParcelReader.createStringList(parcel, field);
                    break;
                case 15:
                    floor = SafeParcelReader.createBundle(parcel, field);
                    break;
                case 16:
                    booleanField16 = SafeParcelReader.readBoolean(parcel, field);
                    break;
                case 18:
                    intField18 = SafeParcelReader.readInt(parcel, field);
                    break;
                case 19:
                    bid = SafeParcelReader.readInt(parcel, field);
                    break;
                case 20:
                    floatField20 = SafeParcelReader.readFloat(parcel, field);
                    break;
                case 21:
                    stringField21 = SafeParcelReader.createString(parcel, field);
                    break;
                case 25:
                    longField25 = SafeParcelReader.readLong(parcel, field);
                    break;
                case 26:
                    mediaGuidanceType = SafeParcelReader.createString(parcel, field);
                    break;
                case 27:
                    stringListField27 = SafeParcelReader.createStringList(parcel, field);
                    break;
                case 28:
                    stringField28 = SafeParcelReader.createString(parcel, field);
                    break;
                case 29:
                    adConfig = SafeParcelReader.createParcelable(parcel, field, AdConfig.CREATOR);
                    break;
                case 30:
                    stringListField30 = SafeParcelReader.createStringList(parcel, field);
                    break;
                case 31:
                    longField31 = SafeParcelReader.readLong(parcel, field);
                    break;
                case 33:
                    metadata = SafeParcelReader.createString(parcel, field);
                    break;
                case 34:
                    floatField34 = SafeParcelReader.readFloat(parcel, field);
                    break;
                case 35:
                    intField35 = SafeParcelReader.readInt(parcel, field);
                    break;
                case 36:
                    viewSize = SafeParcelReader.readInt(parcel, field);
                    break;
                case 37:
                    booleanField37 = SafeParcelReader.readBoolean(parcel, field);
                    break;
                case 38:
                    secure = SafeParcelReader.readBoolean(parcel, field);
                    break;
                case 39:
                    stringField39 = SafeParcelReader.createString(parcel, field);
                    break;
                case 40:
                    booleanField40 = SafeParcelReader.readBoolean(parcel, field);
                    break;
                case 41:
                    stringField41 = SafeParcelReader.createString(parcel, field);
                    break;
                case 42:
                    booleanField42 = SafeParcelReader.readBoolean(parcel, field);
                    break;
                case 43:
                    intField43 = SafeParcelReader.readInt(parcel, field);
                    break;
                case 44:
                    bundleField44 = SafeParcelReader.createBundle(parcel, field);
                    break;
                case 45:
                    stringField45 = SafeParcelReader.createString(parcel, field);
                    break;
                case 46:
                    flagData = SafeParcelReader.createParcelable(parcel, field, FlagData.CREATOR);
                    break;
                case 47:
                    isPaid = SafeParcelReader.readBoolean(parcel, field);
                    break;
                case 48:
                    bundleField48 = SafeParcelReader.createBundle(parcel, field);
                    break;
                case 49:
                    stringField49 = SafeParcelReader.createString(parcel, field);
                    break;
                case 50:
                    stringField50 = SafeParcelReader.createString(parcel, field);
                    break;
                case 51:
                    stringField51 = SafeParcelReader.createString(parcel, field);
                    break;
                case 52:
                    booleanField52 = SafeParcelReader.readBoolean(parcel, field);
                    break;
                case 53:
                    // List of ints: size prefix, then count and values
                    int sizeIntList = SafeParcelReader.readSize(parcel, field);
                    // The position just after the size word, where the payload starts. The jump
                    // below is measured from here.
                    int posIntList = parcel.dataPosition();
                    // A zero size means there is no payload, so the field decodes as null and the
                    // position needs no adjustment.
                    if (sizeIntList == 0) {
                        intListField53 = null;
                    } else {
                        intListField53 = new ArrayList<>();
                        // The count and values are read with plain readInt. For example, a size of
                        // 12 holding count 2 and values 5 and 9 gives the list [5, 9].
                        int len = parcel.readInt();
                        for (int j = 0; j < len; j++) {
                            intListField53.add(Integer.valueOf(parcel.readInt()));
                        }
                        // Moves to the end of the payload even if the count covered fewer bytes,
                        // so the next header is read from the payload end.
                        parcel.setDataPosition(posIntList + sizeIntList);
                    }
                    break;
                case 54:
                    stringField54 = SafeParcelReader.createString(parcel, field);
                    break;
                case 55:
                    stringListField55 = SafeParcelReader.createStringList(parcel, field);
                    break;
                case 56:
                    intField56 = SafeParcelReader.readInt(parcel, field);
                    break;
                case 57:
                    booleanField57 = SafeParcelReader.readBoolean(parcel, field);
                    break;
                case 58:
                    booleanField58 = SafeParcelReader.readBoolean(parcel, field);
                    break;
                case 59:
                    booleanField59 = SafeParcelReader.readBoolean(parcel, field);
                    break;
                case 60:
                    stringListField60 = SafeParcelReader.createStringList(parcel, field);
                    break;
                case 61:
                    stringField61 = SafeParcelReader.createString(parcel, field);
                    break;
                case 63:
                    targetingData = SafeParcelReader.createParcelable(parcel, field, TargetingData.CREATOR);
                    break;
                case 64:
                    signature = SafeParcelReader.createString(parcel, field);
                    break;
                case 65:
                    reportMetadata = SafeParcelReader.createBundle(parcel, field);
                    break;
                // Ids 17, 22 to 24, 32 and 62 have no case and land here, like any other unknown
                // id, so their data is passed over.
                default:
                    SafeParcelReader.skipUnknownField(parcel, field);
                    break;
            }
        }
        // Called once the loop reaches the end position and before anything is constructed, with
        // the same end position the loop used.
        SafeParcelReader.ensureAtEnd(parcel, header);
        // Arguments follow ResultData's constructor order, not id order. For example,
        // booleanField40 comes right after floatField34 and before intField35, so a new field must
        // be placed to match that constructor.
        return new ResultData(versionCode, extras, request, response, placementId, appInfo, packageInfo, stringField8, stringField9, creative, sdkVersionInfo, mediationExtras, intField13, mediationKeys, floor, booleanField16, intField18, bid, floatField20, stringField21,
                longField25, mediaGuidanceType, stringListField27, stringField28, adConfig, stringListField30, longField31, metadata, floatField34, booleanField40, intField35, viewSize, booleanField37, secure, stringField39, stringField41, booleanField42, intField43, bundleField44, stringField45,
                flagData, isPaid, bundleField48, stringField49, stringField50, stringField51, booleanField52, intListField53, stringField54, stringListField55, intField56, booleanField57, booleanField58,
                booleanField59, stringListField60, stringField61, targetingData, signature, reportMetadata);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed ResultData array of the requested size, ready to be filled with objects
        // from createFromParcel.
        return new ResultData[size];
    }
}
