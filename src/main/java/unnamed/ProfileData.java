/*
 * Plain holder with public fields and no logic; being Serializable lets a screen put it in an
 * Intent extra. Only profileId is a number.
 */
package unnamed;

import java.io.Serializable;

/**
 * One birth profile as the screens pass it to each other (PROFILE_SERIAL, PANCHANG_DATA and the
 * match arguments). Every value is kept as the string that the API form takes.
 */
public class ProfileData implements Serializable {
    public String name;
    public String day;
    public String month;
    public String year;
    public String hour;
    public String minute;
    public String latitude;
    public String longitude;
    public String timezone;
    public String place;
    public String gender;
    public int profileId;
}
