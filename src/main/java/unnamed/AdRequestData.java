/*
 * Holds the settings of one ad request as an immutable value that can be written to an Android
 * Parcel. The constructor keeps its 22 arguments as given, except that a null extras,
 * requestExtras or categories becomes an empty container, so those three fields are never null
 * after construction. equals and hashCode use the same 21 fields, so equal objects always get
 * equal hash codes. writeToParcel writes all 22 fields under numbered IDs between a header begin
 * and finish, and CREATOR is the Parcelable entry point for reading them back.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AdRequestData extends AbstractSafeParcelable {

  /**
   * Parcelable needs a public static CREATOR. This one is an AdRequestCreator, and its reading
   * side has to use the same field IDs that writeToParcel writes.
   */
  public static final Parcelable.Creator<AdRequestData> CREATOR = new AdRequestCreator();
  public final int version;
  @Deprecated
  public final long timestamp;
  public final Bundle extras;
  @Deprecated
  public final int tagForChild;
  /**
   * Unlike categories, keywords and testDevices are stored as passed, so either can be null.
   */
  public final List<String> keywords;
  public final boolean manualImpressions;
  public final int requestType;
  public final boolean overrideTestAds;
  public final String contentUrl;
  public final SearchAdRequestParcel locationInfo;
  public final Location location;
  public final String requestAgent;
  public final Bundle requestExtras;
  /**
   * adExtras gets no null default, unlike extras and requestExtras, so readers must allow for null
   * here.
   */
  public final Bundle adExtras;
  public final List<String> testDevices;
  public final String mediationConfig;
  public final String publisherId;
  @Deprecated
  public final boolean designedForFamilies;
  public final StringPairParcelable targeting;
  public final int requestFlags;
  public final String clientId;
  public final List<String> categories;

  public AdRequestData(
      final int version,
      final long timestamp,
      final Bundle extras,
      final int tagForChild,
      final List<String> keywords,
      final boolean manualImpressions,
      final int requestType,
      final boolean overrideTestAds,
      final String contentUrl,
      final SearchAdRequestParcel locationInfo,
      final Location location,
      final String requestAgent,
      final Bundle requestExtras,
      final Bundle adExtras,
      final List<String> testDevices,
      final String mediationConfig,
      final String publisherId,
      final boolean designedForFamilies,
      final StringPairParcelable targeting,
      final int requestFlags,
      final String clientId,
      final List<String> categories) {
    this.version = version;
    this.timestamp = timestamp;
    // A null extras is replaced by a fresh empty Bundle, and requestExtras and categories below
    // get the same treatment. The lists and bundles are kept by reference, so later changes the
    // caller makes to them show through these final fields.
    this.extras = extras == null ? new Bundle() : extras;
    this.tagForChild = tagForChild;
    this.keywords = keywords;
    this.manualImpressions = manualImpressions;
    this.requestType = requestType;
    this.overrideTestAds = overrideTestAds;
    this.contentUrl = contentUrl;
    this.locationInfo = locationInfo;
    this.location = location;
    this.requestAgent = requestAgent;
    this.requestExtras = requestExtras == null ? new Bundle() : requestExtras;
    this.adExtras = adExtras;
    this.testDevices = testDevices;
    this.mediationConfig = mediationConfig;
    this.publisherId = publisherId;
    this.designedForFamilies = designedForFamilies;
    this.targeting = targeting;
    this.requestFlags = requestFlags;
    this.clientId = clientId;
    this.categories = categories == null ? new ArrayList<String>() : categories;
  }

  // targeting is left out of equals and hashCode
  @Override
  public final boolean equals(final Object object) {
    // The instanceof test also returns false for a null argument, so the cast below never sees
    // null.
    if (!(object instanceof AdRequestData)) {
      return false;
    }

    final AdRequestData adRequestData = (AdRequestData) object;

    // Primitives are compared with == and objects through SafeParcelWriter.objectsEqual. Two
    // requests with the same 21 fields but different targeting pairs therefore compare equal.
    return version == adRequestData.version
        && timestamp == adRequestData.timestamp
        && SafeParcelWriter.objectsEqual(extras, adRequestData.extras)
        && tagForChild == adRequestData.tagForChild
        && SafeParcelWriter.objectsEqual(keywords, adRequestData.keywords)
        && manualImpressions == adRequestData.manualImpressions
        && requestType == adRequestData.requestType
        && overrideTestAds == adRequestData.overrideTestAds
        && SafeParcelWriter.objectsEqual(contentUrl, adRequestData.contentUrl)
        && SafeParcelWriter.objectsEqual(locationInfo, adRequestData.locationInfo)
        && SafeParcelWriter.objectsEqual(location, adRequestData.location)
        && SafeParcelWriter.objectsEqual(requestAgent, adRequestData.requestAgent)
        && SafeParcelWriter.objectsEqual(requestExtras, adRequestData.requestExtras)
        && SafeParcelWriter.objectsEqual(adExtras, adRequestData.adExtras)
        && SafeParcelWriter.objectsEqual(testDevices, adRequestData.testDevices)
        && SafeParcelWriter.objectsEqual(mediationConfig, adRequestData.mediationConfig)
        && SafeParcelWriter.objectsEqual(publisherId, adRequestData.publisherId)
        && designedForFamilies == adRequestData.designedForFamilies
        && requestFlags == adRequestData.requestFlags
        && SafeParcelWriter.objectsEqual(clientId, adRequestData.clientId)
        && SafeParcelWriter.objectsEqual(categories, adRequestData.categories);
  }

  @Override
  public final int hashCode() {
    // Arrays.hashCode boxes the primitives and folds the 21 values as 31 times the running hash
    // plus each element's hash, with a null field counting as 0. Because the field set matches
    // equals, any two equal requests hash alike.
    return Arrays.hashCode(
        new Object[] {
          version,
          timestamp,
          extras,
          tagForChild,
          keywords,
          manualImpressions,
          requestType,
          overrideTestAds,
          contentUrl,
          locationInfo,
          location,
          requestAgent,
          requestExtras,
          adExtras,
          testDevices,
          mediationConfig,
          publisherId,
          designedForFamilies,
          requestFlags,
          clientId,
          categories
        });
  }

  @Override
  public final void writeToParcel(final Parcel parcel, final int i) {
    // beginObjectHeader returns the start position, and finishObjectHeader needs that position to
    // close the object. Every field write must happen between the two calls.
    int beginPosition = SafeParcelWriter.beginObjectHeader(parcel);
    // Field IDs run from 1 to 22 in the constructor's parameter order, so ID n holds the nth
    // argument. targeting is still written at 19 even though equality skips it. The flag i is
    // passed on to the nested parcelables.
    SafeParcelWriter.writeInt(parcel, 1/* version field ID */, version);
    SafeParcelWriter.writeLong(parcel, 2/* timestamp field ID */, timestamp);
    SafeParcelWriter.writeBundle(parcel, 3/* extras field ID */, extras, false);
    SafeParcelWriter.writeInt(parcel, 4/* tagForChild field ID */, tagForChild);
    SafeParcelWriter.writeStringList(
        parcel, 5/* keywords field ID */, keywords, false);
    SafeParcelWriter.writeBoolean(parcel, 6/* manualImpressions field ID */, manualImpressions);
    SafeParcelWriter.writeInt(parcel, 7/* requestType field ID */, requestType);
    SafeParcelWriter.writeBoolean(parcel, 8/* overrideTestAds field ID */, overrideTestAds);
    SafeParcelWriter.writeString(parcel, 9/* contentUrl field ID */, contentUrl, false);
    SafeParcelWriter.writeParcelable(
        parcel, 10/* locationInfo field ID */, locationInfo, i, false);
    SafeParcelWriter.writeParcelable(
        parcel, 11/* location field ID */, location, i, false);
    SafeParcelWriter.writeString(parcel, 12/* requestAgent field ID */, requestAgent, false);
    SafeParcelWriter.writeBundle(
        parcel, 13/* requestExtras field ID */, requestExtras, false);
    SafeParcelWriter.writeBundle(parcel, 14/* adExtras field ID */, adExtras, false);
    SafeParcelWriter.writeStringList(
        parcel, 15/* testDevices field ID */, testDevices, false);
    SafeParcelWriter.writeString(parcel, 16/* mediationConfig field ID */, mediationConfig, false);
    SafeParcelWriter.writeString(parcel, 17/* publisherId field ID */, publisherId, false);
    SafeParcelWriter.writeBoolean(
        parcel, 18/* designedForFamilies field ID */, designedForFamilies);
    SafeParcelWriter.writeParcelable(
        parcel, 19/* targeting field ID */, targeting, i, false);
    SafeParcelWriter.writeInt(parcel, 20/* requestFlags field ID */, requestFlags);
    SafeParcelWriter.writeString(parcel, 21/* clientId field ID */, clientId, false);
    SafeParcelWriter.writeStringList(
        parcel, 22/* categories field ID */, categories, false);
    // Closing the header with the saved start position ends the object after field 22.
    SafeParcelWriter.finishObjectHeader(parcel, beginPosition);
  }
}
