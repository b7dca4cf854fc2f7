/*
 * One class plays both roles: the lazily created shared holder and each found place. Only the
 * non-transient fields travel when an instance is serialized.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A position and what is known of it. The shared instance (getInstance) holds the user's position
 * in latitude and longitude, and in places the temples the last nearby search found. Each of those
 * holds its own position, the user's position it was found from, and its name, address, place id
 * and rating.
 */
public class PlaceInfo implements Serializable {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static PlaceInfo instance;

    public double latitude, longitude;
    public double userLatitude, userLongitude;
    public String name, address, placeId, rating;
    /**
     * Transient, so the list is left out when an instance is serialized. After deserialization it
     * is null, because field initializers of a Serializable class do not run then.
     */
    public transient ArrayList<PlaceInfo> places = new ArrayList<>();

    /**
     * Synchronized so two threads calling at once cannot each create an instance.
     */
    public static synchronized PlaceInfo getInstance() {
        if (instance == null) {
            instance = new PlaceInfo();
        }
        return instance;
    }
}
