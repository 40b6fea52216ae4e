package unnamed

import ru.galnelio.domain.entity.payment.Payment

/**
 * Takes the payments of one remote page (an [OptionalValue] of a list, or the list) to their ids,
 * by which the paginator reads the same payments back from the local store.
 */
class PaymentsResultMapper : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val list: List<*> = when (p1) {
            is OptionalValue<*> -> (p1.value as? List<*>) ?: emptyList<Any>()
            is List<*> -> p1
            else -> emptyList<Any>()
        }
        val ids = ArrayList<Int>()
        list.filterNotNull().forEach { ids.add((it as Payment).id) }
        return ids
    }

    companion object {
        @JvmField
        val INSTANCE = PaymentsResultMapper()
    }
}
