package unnamed

import ru.galnelio.data.model.zone.ZoneRealm

/** Parking zones of the city, kept on the device. */
interface ZoneRepository {

    /** The stored zone with this number. */
    fun getZoneByNumberLocal(zoneNumber: String): Observable<ZoneRealm>

    /** Removes the stored zones of the city [cityId]. */
    fun deleteAllFromRealm(cityId: String): Completable
}
