package unnamed

import ru.galnelio.domain.entity.abonement.Abonement
import ru.galnelio.domain.entity.comparkingpayment.ComParkingPayment
import ru.galnelio.domain.entity.grant.Grant

/**
 * Functions that take the entities of one remote page (as the data provider emits them: an
 * [OptionalValue] of a list, or the list) to their ids, by which the paginator then reads the same
 * items back from the local store.
 */
object PageMappers {

    @JvmField
    val ABONEMENTS: (Any?) -> Any? = { ids(it) { item -> (item as Abonement).id } }

    @JvmField
    val PAYMENTS: (Any?) -> Any? = { ids(it) { item -> (item as ComParkingPayment).id } }

    @JvmField
    val GRANTS: (Any?) -> Any? = { ids(it) { item -> (item as Grant).id } }

    private fun ids(result: Any?, id: (Any) -> Int): ArrayList<Int> {
        val list: List<*> = when (result) {
            is OptionalValue<*> -> (result.value as? List<*>) ?: emptyList<Any>()
            is List<*> -> result
            else -> emptyList<Any>()
        }
        val ids = ArrayList<Int>()
        list.filterNotNull().forEach { ids.add(id(it)) }
        return ids
    }
}
