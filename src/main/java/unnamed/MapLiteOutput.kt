package unnamed

/** The light map's output: what it opens, or leaves to, outside itself. */
interface MapLiteOutput {
    /** Leaves the light map (back). */
    fun back()

    /** Opens the selection of zones, starting at the light map's zone ([zoneNumber]). */
    fun openSelectingZones(zoneNumber: String)
}
