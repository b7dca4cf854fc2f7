package unnamed;

/** Stand-in for an ads SDK internal type: the gender of an ad request. */
public enum AdGender {
    UNKNOWN, MALE, FEMALE
}
