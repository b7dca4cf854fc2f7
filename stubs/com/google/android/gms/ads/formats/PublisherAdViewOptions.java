package com.google.android.gms.ads.formats;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the Google Mobile Ads PublisherAdViewOptions parcel; no fields are read here. */
public final class PublisherAdViewOptions implements Parcelable {
    public static final Parcelable.Creator<PublisherAdViewOptions> CREATOR = new Parcelable.Creator<PublisherAdViewOptions>() {
        @Override
        public PublisherAdViewOptions createFromParcel(Parcel parcel) {
            return new PublisherAdViewOptions();
        }

        @Override
        public PublisherAdViewOptions[] newArray(int size) {
            return new PublisherAdViewOptions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, where the SDK's class writes its option fields into the parcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
