// Stand-in: replaces play-services-location's FusedLocationProviderClient (the class of the served AAR is
// overwritten in the build's classes), which asks Google Play services for the device's position; Play services
// is absent on this machine and under Robolectric. The device's position is the one the system property
// trams.location names ("latitude, longitude"); without it no position is known, as on a device whose location
// is off. Only the members LocationHelper calls. LocationServices.getFusedLocationProviderClient builds it.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public class FusedLocationProviderClient {
    public static final String POSITION_PROPERTY = "trams.location";
    /** LocationAvailability's status below which a position is available. */
    private static final int STATUS_UNAVAILABLE = 1000;
    private Handler updates;

    public FusedLocationProviderClient(Context context) {
    }

    public Task<Location> getLastLocation() {
        return Tasks.forResult(position());
    }

    public Task<LocationAvailability> getLocationAvailability() {
        return Tasks.forResult(new LocationAvailability(position() == null ? STATUS_UNAVAILABLE : 0, 0, 0,
                SystemClock.elapsedRealtimeNanos(), null));
    }

    /** Delivers the position once on the looper (the caller's when null); it does not move afterwards. */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        Location location = position();
        if (location != null) {
            Looper target = looper != null ? looper : Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
            updates = new Handler(target);
            updates.postAtTime(() -> callback.onLocationResult(
                    LocationResult.create(Collections.singletonList(location))), callback, SystemClock.uptimeMillis());
        }
        return Tasks.forResult(null);
    }

    /** Drops an update not yet delivered to the callback. */
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        if (updates != null) {
            updates.removeCallbacksAndMessages(callback);
        }
        return Tasks.forResult(null);
    }

    private static Location position() {
        String value = System.getProperty(POSITION_PROPERTY);
        if (value == null || !value.contains(",")) {
            return null;
        }
        String[] parts = value.split(",");
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }
}
