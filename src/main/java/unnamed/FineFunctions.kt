package unnamed

/**
 * Functions of the first fines sync (FineSyncCallable) over the fines page that the repository
 * answers as an [OptionalValue]: [itemsFilter] lets only a present page through, [optionalMapper]
 * unwraps it to the list.
 */
object FineFunctions {
    @JvmField
    val itemsFilter: (Any?) -> Any? = { (it as OptionalValue<*>).isPresent }

    @JvmField
    val optionalMapper: (Any?) -> Any? = { (it as OptionalValue<*>).value }
}
