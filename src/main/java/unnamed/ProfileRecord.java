/*
 * Plain holder for one row of the profiles table: name, gender, date and time parts, place with
 * latitude, longitude and timezone, and the row id.
 */
package unnamed;

public class ProfileRecord {
    public String name;
    public int gender;
    public int date;
    public int month;
    public int year;
    public int hour;
    public int minute;
    public String place;
    public double latitude;
    public double longitude;
    public double timezone;

    public int profileId;

    public void setProfileId(int profileId) {
        this.profileId = profileId;
    }
}
