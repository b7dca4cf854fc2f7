/*
 * Reads a one-time device position for a context and activity. The two-argument constructor stores
 * both and runs fetchLocation at once. fetchLocation checks whether the GPS and network providers
 * are on and asks for permission when neither fine nor coarse access is granted. It takes the last
 * known fix from the network provider first, and from GPS only if that gave nothing. The fix is
 * cached in lastLocation and in latitude and longitude, which fall back to fixed default
 * coordinates when no fix is read or the lookup throws. The listener callbacks do nothing.
 */
package dranomex.vedicrishiastro.astrosage.freekundli.helpers;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class LocationHelper extends Service implements LocationListener {
    public Context context;
    public Activity activity;

    public LocationManager locationManager;
    /**
     * Set true once either provider is enabled; nothing in this class sets it back to false, so a
     * later call with both providers off keeps the earlier value.
     */
    public boolean providerAvailable = false;
    public boolean gpsEnabled = false;
    public boolean networkEnabled = false;
    /**
     * Null until a provider returns a last known fix, and cleared again whenever fetchLocation
     * throws.
     */
    public Location lastLocation;

    public LocationHelper() {
    }

    public boolean isProviderAvailable() {
        return providerAvailable;
    }

    /**
     * Zero until fetchLocation assigns them; afterwards they hold either the last fix or the
     * default coordinates.
     */
    public double latitude, longitude;

    /**
     * Prefers the cached Location, so an instance built with the no-arg constructor that never
     * fetched returns 0.0.
     */
    public double getLatitude() {

        if (lastLocation != null) {
            latitude = lastLocation.getLatitude();
        }

        return latitude;
    }

    public Location fetchLocation() {
        try {
            // Needs context, which only the two-argument constructor sets; with a null context
            // this throws and the catch block applies the defaults and returns null.
            locationManager = (LocationManager) context.getSystemService(LOCATION_SERVICE);
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // With both providers off nothing is read: lastLocation and the coordinates keep their
            // earlier values and providerAvailable is not set.
            if (!gpsEnabled && !networkEnabled) {

            } else {
                providerAvailable = true;
                // Either permission counts, so coarse-only access still reads the last known fix.
                boolean permitted = ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(context, ACCESS_COARSE_LOCATION)
                                == PackageManager.PERMISSION_GRANTED;

                if (networkEnabled) {
                    if (!permitted) {

                        // The request dialog appears only when no rationale is due; either way
                        // this call continues at once with the defaults, since the grant result
                        // arrives later through the activity.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity,
                                ACCESS_FINE_LOCATION)) {
                            ActivityCompat.requestPermissions(activity, new String[]{ACCESS_FINE_LOCATION},
                                    1);
                        }

                        // no permission yet: fall back to default coordinates
                        latitude = 12.9716;
                        longitude = 77.5946;
                    } else {
                        // Registers for updates (60000 ms, 10 m) so the provider is active; the
                        // update callback is empty and the registration is removed before this
                        // method returns.
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                                60000, 10, this);
                        Log.d("Network", "Network");
                        if (locationManager != null) {
                            lastLocation = locationManager
                                    .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                            if (lastLocation != null) {
                                latitude = lastLocation.getLatitude();
                                longitude = lastLocation.getLongitude();

                            }

                        }
                    }
                }

                // GPS is read only when the network step left lastLocation null, so a network fix
                // takes priority and GPS is then skipped.
                if (gpsEnabled) {
                    if (lastLocation == null && permitted) {
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                                60000, 10, this);
                        Log.d("GPS Enabled", "GPS Enabled");
                        if (locationManager != null) {
                            lastLocation = locationManager
                                    .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            if (lastLocation != null) {
                                latitude = lastLocation.getLatitude();
                                longitude = lastLocation.getLongitude();

                            }else{
                                latitude =12.9716;
                                longitude = 77.5946;
                            }
                        }
                    } else if (lastLocation == null) {
                        // no permission yet: fall back to default coordinates
                        latitude = 12.9716;
                        longitude = 77.5946;
                    }
                }

                // only the last known location is read, so the updates are not kept
                locationManager.removeUpdates(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // the lookup failed: fall back to default coordinates
            lastLocation = null;
            latitude = 12.9716;
            longitude = 77.5946;
            return null;
        }

        // Returns null when no provider had a fix, even though latitude and longitude then hold
        // the defaults.
        return lastLocation;
    }

    public double getLongitude() {
        if (lastLocation != null) {
            longitude = lastLocation.getLongitude();
        }

        return longitude;
    }

    /**
     * The fetch runs inside the constructor, so the permission check and provider reads happen on
     * the calling thread.
     */
    public LocationHelper(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        fetchLocation();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {

    }
}
