package unnamed

import ru.galnelio.domain.entity.mapitem.MapItem
import ru.galnelio.domain.entity.parking.Parking
import ru.galnelio.domain.entity.parkomat.Parkomat
import ru.galnelio.domain.entity.terminal.Terminal
import ru.galnelio.domain.usecase.geojson.toMapItem

/**
 * The steps of the map items rebuild (SyncMapItemsLambda): the stored list out of a local read
 * (*_ITEMS), the map items of the parkings, parkomats and terminals (*_RESULT), and all of them
 * in one list ([ALL_ITEMS]).
 */
object MapObjectLambdas {

    private val storedList: (Any?) -> Any? = { value -> (value as OptionalValue<*>).value as List<*>? ?: emptyList<Any?>() }

    @JvmField val PARKING_ITEMS: (Any?) -> Any? = storedList
    @JvmField val PARKOMAT_ITEMS: (Any?) -> Any? = storedList
    @JvmField val TERMINAL_ITEMS: (Any?) -> Any? = storedList

    @JvmField val PARKING_RESULT: (Any?) -> Any? = { list -> (list as List<*>).map { (it as Parking).toMapItem() } }
    @JvmField val PARKOMAT_RESULT: (Any?) -> Any? = { list -> (list as List<*>).map { MapItem(it as Parkomat) } }
    @JvmField val TERMINAL_RESULT: (Any?) -> Any? = { list -> (list as List<*>).map { MapItem(it as Terminal) } }

    /** The parkings', parkomats' and terminals' map items, in that order. */
    @JvmField val ALL_ITEMS = io.reactivex.functions.Function3<Any?, Any?, Any?, Any?> { parkings, parkomats, terminals ->
        (parkings as List<*>) + (parkomats as List<*>) + (terminals as List<*>)
    }
}
