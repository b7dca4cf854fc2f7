/*
 * Represents a three-part version number as an immutable value that can be written to a Parcel.
 * fromVersionInfo copies the parts out of a VersionInfo. equals and hashCode both use all three
 * ints, and toString joins them with dots.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.mediation.VersionInfo;

import java.util.Arrays;

public final class AdSdkVersion extends AbstractSafeParcelable {

  public static final Parcelable.Creator<AdSdkVersion> CREATOR = new TripleIntCreator();

  public final int major;
  public final int minor;
  public final int micro;

  public AdSdkVersion(final int major, final int minor, final int micro) {
    this.major = major;
    this.minor = minor;
    this.micro = micro;
  }

  /**
   * Reads the major, minor and micro parts in that order. A null versionInfo throws
   * NullPointerException.
   */
  public static AdSdkVersion fromVersionInfo(VersionInfo versionInfo) {
    return new AdSdkVersion(
        versionInfo.getMajorVersion(),
        versionInfo.getMinorVersion(),
        versionInfo.getMicroVersion());
  }

  @Override
  public final boolean equals(final Object object) {
    if (object == null) {
      return false;
    }

    if (object instanceof AdSdkVersion) {
      final AdSdkVersion adSdkVersion = (AdSdkVersion) object;

      // Two versions are equal only when all three parts match, so 1.2.3 and 1.2.4 differ.
      return adSdkVersion.micro == micro
          && adSdkVersion.minor == minor
          && adSdkVersion.major == major;
    }

    return false;
  }

  @Override
  public final int hashCode() {
    // Arrays.hashCode starts at 1 and computes 31 times the running value plus each part. For
    // 1.2.3 that gives 32, then 994, then 30817.
    return Arrays.hashCode(new int[] {major, minor, micro});
  }

  @Override
  public final String toString() {
    final int major = this.major;
    final int minor = this.minor;
    final int micro = this.micro;

    // 35 is only the starting capacity, and the builder grows if it needs more room. For major 1,
    // minor 2 and micro 3 the result is "1.2.3".
    final StringBuilder builder = new StringBuilder(35);
    builder.append(major);
    builder.append(".");
    builder.append(minor);
    builder.append(".");
    builder.append(micro);

    return builder.toString();
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int beginPosition = SafeParcelWriter.beginObjectHeader(parcel);
    // IDs 1, 2 and 3 hold major, minor and micro. TripleIntCreator has to read them back under the
    // same IDs.
    SafeParcelWriter.writeInt(parcel, 1/* major field ID */, major);
    SafeParcelWriter.writeInt(parcel, 2/* minor field ID */, minor);
    SafeParcelWriter.writeInt(parcel, 3/* micro field ID */, micro);
    SafeParcelWriter.finishObjectHeader(parcel, beginPosition);
  }
}
