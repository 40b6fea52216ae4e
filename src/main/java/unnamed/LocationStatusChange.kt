/*
 * Map action that carries a location status, with equality and hash based on that status alone and
 * toString using the MapLocationStatus label.
 */
package unnamed

import com.yandex.mapkit.location.LocationStatus

data class LocationStatusChange(val locationStatus: LocationStatus) : MapAction(), MapLiteAction {

    override fun toString(): String = "MapLocationStatus(locationStatus=" + this.locationStatus + ")"

    override fun hashCode(): Int {
        return this.locationStatus.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return if (this !== other) {
            other is LocationStatusChange
                && other.locationStatus == this.locationStatus
        } else true
    }
}
