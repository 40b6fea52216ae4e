/*
 * Holds location permission as one of three states: undefined, denied or granted.
 */
package ru.galnelio.domain.entity.location

enum class LocationPermissionStatus {
    UNDEFINED, DENIED, GRANT
}
