/*
 * Result of a location request in one of three states, each made by its own static factory. Only
 * forEnabledLocation stores coordinates; the other two leave them null. Equality and hashing
 * compare the state and the coordinates together.
 */
package ru.galnelio.domain.entity.location;

import java.util.Objects;

import ru.galnelio.domain.entity.mapobject.MapCoordinates;

public class LocationResponse {

    private LocationResponseType locationResponseType;
    private MapCoordinates mapCoordinates;

    public static LocationResponse forDisabledLocation() {
        LocationResponse locationResponse = new LocationResponse();
        locationResponse.locationResponseType = LocationResponseType.LOCATION_DISABLED;
        return locationResponse;
    }

    /**
     * The coordinates are stored as passed, without a null check, so a null argument gives an
     * enabled response with no point.
     */
    public static LocationResponse forEnabledLocation(MapCoordinates coordinates) {
        LocationResponse locationResponse = new LocationResponse();
        locationResponse.mapCoordinates = coordinates;
        locationResponse.locationResponseType = LocationResponseType.LOCATION_ENABLED;
        return locationResponse;
    }

    public static LocationResponse forPermissionsError() {
        LocationResponse locationResponse = new LocationResponse();
        locationResponse.locationResponseType = LocationResponseType.PERMISSIONS_ERROR;
        return locationResponse;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LocationResponse that = (LocationResponse) o;
        // Objects.equals handles the null coordinates of the disabled and error states, so any two
        // forDisabledLocation results are equal.
        return locationResponseType == that.locationResponseType &&
               Objects.equals(mapCoordinates, that.mapCoordinates);
    }

    /**
     * Uses the same two fields as equals, so equal responses always hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(locationResponseType, mapCoordinates);
    }

    public LocationResponseType getLocationResponseType() {
        return locationResponseType;
    }

    public MapCoordinates getMapCoordinates() {
        return mapCoordinates;
    }

}
