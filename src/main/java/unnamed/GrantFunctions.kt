package unnamed

/**
 * Mappings that the grant and legal entity driver use cases put on their streams. Stored results
 * arrive either as lists or as an OptionalValue of a list; an empty OptionalValue counts as an
 * empty list.
 */
object GrantFunctions {

    /** The pages of grants, each a list, joined into one list in page order. */
    @JvmField
    val grantPagesFunction: (Any?) -> Any? = { pages -> (pages as List<*>).flatMap { listOf(it) } }

    /** The ids of the grants of the joined pages (without empty entries), by which the stored grants are kept and read. */
    @JvmField
    val grantListFunction: (Any?) -> Any? = { grants -> listOf(grants).filterNotNull().map { (it as ru.galnelio.domain.entity.grant.Grant).id } }

    /** The stored drivers as a list, to go through one by one. */
    @JvmField
    val driverListFunction: (Any?) -> Any? = { drivers -> listOf(drivers) }

    /** The results of several driver lookups, zipped into one list without the missing ones. */
    @JvmField
    val driversCombiner: (Any?) -> Any? = { results -> (results as Array<*>).mapNotNull { valueOf(it) } }

    private fun listOf(value: Any?): List<*> = when (value) {
        is OptionalValue<*> -> (value.value as List<*>?) ?: emptyList<Any>()
        is List<*> -> value.flatMap { if (it is List<*>) it else kotlin.collections.listOf(it) }
        null -> emptyList<Any>()
        else -> kotlin.collections.listOf(value)
    }

    private fun valueOf(value: Any?): Any? = if (value is OptionalValue<*>) value.value else value
}
