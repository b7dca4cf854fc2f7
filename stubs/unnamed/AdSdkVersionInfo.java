package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for an ads SDK internal type: the SDK version parcel (two ints and a flag). */
public final class AdSdkVersionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdSdkVersionInfo> CREATOR = new Parcelable.Creator<AdSdkVersionInfo>() {
        @Override
        public AdSdkVersionInfo createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int type = 0;
            int version = 0;
            boolean flag = false;
            while (parcel.dataPosition() < end) {
                int tag = parcel.readInt();
                switch (tag & 0xFFFF) {
                    case 1:
                        type = SafeParcelReader.readInt(parcel, tag);
                        break;
                    case 2:
                        version = SafeParcelReader.readInt(parcel, tag);
                        break;
                    case 3:
                        flag = SafeParcelReader.readBoolean(parcel, tag);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, tag);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new AdSdkVersionInfo(type, version, flag);
        }

        @Override
        public AdSdkVersionInfo[] newArray(int size) {
            return new AdSdkVersionInfo[size];
        }
    };

    public final int type;
    public final int version;
    public final boolean flag;

    public AdSdkVersionInfo(int type, int version, boolean flag) {
        this.type = type;
        this.version = version;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, type);
        SafeParcelWriter.writeInt(parcel, 2, version);
        SafeParcelWriter.writeBoolean(parcel, 3, flag);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
