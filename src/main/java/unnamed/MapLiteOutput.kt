package unnamed

/** The light map's output: what it opens, or leaves to, outside itself. */
interface MapLiteOutput {
    /** Leaves the light map (back). */
    fun back()

    /** Opens the selection of zones. */
    fun openSelectingZones()
}
