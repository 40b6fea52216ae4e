package unnamed

/** The positions that a map panel rests at. */
enum class PanelPosition {
    MIDDLE,
}
