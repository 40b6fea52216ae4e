package unnamed

/**
 * Mappings on one remote page of grants, as the data provider emits it (an [OptionalValue] of a
 * list, or the list).
 */
object GrantPageFunctions {

    /** The grants of the page as a list; an empty OptionalValue is an empty page. */
    @JvmField
    val mapPage: (Any?) -> Any? = { result ->
        when (result) {
            is OptionalValue<*> -> (result.value as? List<*>) ?: emptyList<Any>()
            is List<*> -> result
            else -> emptyList<Any>()
        }
    }

    /** A page is passed on while it holds grants; the empty page after the last one is not. */
    @JvmField
    val mapResult: (Any?) -> Any? = { page -> (page as List<*>).isNotEmpty() }
}
