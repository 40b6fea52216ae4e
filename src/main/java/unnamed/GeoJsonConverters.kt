package unnamed

/** Conversions of the map's GeoJSON text. */
object GeoJsonConverters {

    /** The tile's GeoJSON as UTF-8 bytes, as the map kit's tile provider serves it (empty text: no bytes). */
    fun toBytes(text: String): ByteArray = if (text.isEmpty()) ByteArray(0) else text.toByteArray(Charsets.UTF_8)
}
