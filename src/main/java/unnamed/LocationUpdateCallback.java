/*
 * Turns each location fix delivered by the platform's location callback into MapCoordinates
 * (latitude, longitude, speed, provider, accuracy) and passes it to the listener, with one call
 * per fix.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import ru.galnelio.domain.entity.mapobject.MapCoordinates;

public final class LocationUpdateCallback extends LocationCallback {
    public final LocationListener2 listener;

    public LocationUpdateCallback(LocationListener2 locationListener2) {
        this.listener = locationListener2;
    }

    @Override // com.google.android.gms.location.LocationCallback
    public final void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        // A null result is ignored, and the listener gets no call.
        if (locationResult == null) {
            return;
        }
        // Fixes go out in the order getLocations returns them; a result holding three fixes makes
        // three onNewCoordinates calls.
        for (Location location : locationResult.getLocations()) {
            ((LocationListener2) this.listener).onNewCoordinates(new MapCoordinates(location.getLatitude(), location.getLongitude(), location.getSpeed(), location.getProvider(), location.getAccuracy()));
        }
    }

    @Override // com.google.android.gms.location.LocationCallback
    public final void onLocationAvailability(LocationAvailability locationAvailability) {
        // Availability changes reach only the superclass; the listener is not told.
        super.onLocationAvailability(locationAvailability);
    }
}
