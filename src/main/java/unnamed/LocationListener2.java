package unnamed;

import ru.galnelio.domain.entity.location.LocationResponseType;
import ru.galnelio.domain.entity.mapobject.MapCoordinates;

/**
 * The listener of the device's location source: the result of the location-settings check, the
 * last known location (null when there is none), each new location update, and a failed request.
 */
public interface LocationListener2 {
    void onResult(LocationResponseType type);

    void onLocation(MapCoordinates coordinates);

    void onNewCoordinates(MapCoordinates coordinates);

    void onLocationError();
}
