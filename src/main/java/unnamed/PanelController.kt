package unnamed

/** The sliding panel of the map. */
interface PanelController {
    fun close()
}
