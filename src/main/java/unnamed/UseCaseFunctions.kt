package unnamed

import ru.galnelio.domain.entity.syncinfo.SyncInfo

/**
 * Tests and mappings that the map-item wait use cases put on their streams: a sync record counts
 * once a sync has finished, and stored items count once there is at least one.
 */
object UseCaseFunctions {

    /**
     * Any sync record (plain or in an OptionalValue) passes, one cleared after the data was ready too
     * (the main screen clears it, MultiActionLambda 1): the wait ends when the GeoJSON is stored.
     */
    @JvmField
    val syncInfoFilter: (Any?) -> Any? = { value -> syncInfoOf(value) != null }

    /** The sync record itself, taken out of an OptionalValue when it comes in one. */
    @JvmField
    val syncInfoMapper: (Any?) -> Any? = { value -> syncInfoOf(value) }

    /** A pair of a sync record and the stored GeoJSON passes once some GeoJSON is stored. */
    @JvmField
    val combinedFilter: (Any?) -> Any? = { value ->
        val stored = (value as Pair<*, *>).second
        stored is Collection<*> && stored.isNotEmpty()
    }

    /** Stored items pass once there is at least one. */
    @JvmField
    val sizeFilter: (Any?) -> Any? = { value -> (value as Collection<*>).isNotEmpty() }

    private fun syncInfoOf(value: Any?): SyncInfo? = when (value) {
        is SyncInfo -> value
        is OptionalValue<*> -> value.value as SyncInfo?
        else -> null
    }
}
