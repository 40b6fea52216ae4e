package unnamed

/**
 * Unwraps what a local list query emits for a paginator's page (kinds 8 abonements, 11 commercial
 * parking payments, 21 payments): the list in an [OptionalValue], or an empty list.
 */
class MapperSwitch(val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (p1) {
        is OptionalValue<*> -> p1.value as? List<*> ?: ArrayList<Any?>()
        null -> ArrayList<Any?>()
        else -> p1
    }
}
