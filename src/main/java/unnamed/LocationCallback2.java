/*
 * Passes the outcome of a Google Play services location task to a LocationListener2. On success it
 * turns an Android Location into MapCoordinates of latitude, longitude, speed, provider and
 * accuracy. It sends null when the task produced no location. On failure it calls onLocationError
 * and prints the stack trace, with kind 1 and every other kind taking the same steps.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import ru.galnelio.domain.entity.mapobject.MapCoordinates;

public final class LocationCallback2 implements OnSuccessListener, OnFailureListener {
    public final LocationListener2 callback;
    public final int kind;

    public LocationCallback2(LocationListener2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override public final void onFailure(Exception ex) {
        switch (kind) {
            case 1: {
                LocationListener2 cb = (LocationListener2) callback;
                cb.onLocationError();
                ex.printStackTrace();
                return;
            }
            default: {
                LocationListener2 cb = (LocationListener2) callback;
                cb.onLocationError();
                ex.printStackTrace();
                return;
            }
        }
    }

    @Override public final void onSuccess(Object result) {
        Location location = (Location) result;
        MapCoordinates coords = null;
        if (location != null) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            // getSpeed is a float in metres per second, widened to double for MapCoordinates.
            double speed = location.getSpeed();
            String provider = location.getProvider();
            float accuracy = location.getAccuracy();
            coords = new MapCoordinates(latitude, longitude, speed, provider, accuracy);
        }
        ((LocationListener2) callback).onLocation(coords);
    }
}
