/*
 * The three states a LocationResponse can take, each set by one of its factories.
 */
package ru.galnelio.domain.entity.location;

public enum LocationResponseType {

    LOCATION_ENABLED, LOCATION_DISABLED, PERMISSIONS_ERROR

}
