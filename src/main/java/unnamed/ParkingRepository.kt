package unnamed

import io.realm.RealmQuery
import ru.galnelio.domain.entity.mapitem.MapBounds
import ru.galnelio.domain.entity.parking.Parking

/**
 * Parkings of the city: kept on the device and refreshed from the server. Implemented by
 * ParkingRepositoryImpl.
 */
interface ParkingRepository {

    /** The stored parkings with these ids, as an OptionalValue of a list. */
    fun toEntityList(parkingRealmIds: List<*>): Observable<*>

    /** Map items for the parkings inside [mapBounds], keeping the selected objects. */
    fun getMapItems(mapBounds: MapBounds?, selectedObjectIds: List<*>?): ObservableMapper

    /** Every stored parking, one at a time; [list] narrows them to these ids when not empty. */
    fun getAllParking(list: List<Int>): Observable<Parking>

    /** The stored parkings, as one list. */
    fun getLocalParkings(): Observable<List<Parking>>

    /** Refreshes the changing fields (free spaces, congestion) of these parkings from the server and gives them back. */
    fun syncFieldsAndGetLocalByIds(ids: List<Int>): Single<List<Parking>>

    /** Narrows the local [query] of parkings to those of the authorized city. */
    fun filterByCity(query: RealmQuery<*>): RealmQuery<*>
}
