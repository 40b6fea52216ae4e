package unnamed

/**
 * Rebuilds a [ProtoConfig], keeping only those entries of the [WidgetLayout]
 * whose values are among its allowed ids.
 */

internal class ProtoConfigFilter(
    private val source: WidgetLayout,
) {
    suspend fun filter(input: ProtoConfig): ProtoConfig {
        // Copies every field and the current version, then drops all entries so only filtered ones
        // are re-added.
        val protoConfig = ProtoConfig.newBuilder().mergeFrom(
            input,
        ).setVersion(
            input.currentVersion(),
        ).clearEntries()

        // Entries whose value is not in allowedIds are dropped; an empty allowedIds leaves no
        // entries.
        source.map.forEach { (key: FieldKey, value: Int) ->
            if (source.allowedIds.contains(value)) {
                protoConfig.addEntries(
                    ProtoEntry.newBuilder().setKey(key).setValue(value).build(),
                )
            }
        }

        return protoConfig.build()
    }
}
