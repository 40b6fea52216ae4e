package unnamed

/**
 * Unwraps what a local list query emits: the list in an [OptionalValue] (an empty list when
 * there is none), so that the caller gets a plain list as in its empty-ids branch. [kind] only
 * tells the call sites apart.
 */
class ListMapFunction(val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (p1) {
        is OptionalValue<*> -> p1.value as? List<*> ?: ArrayList<Any?>()
        null -> ArrayList<Any?>()
        else -> p1
    }
}
