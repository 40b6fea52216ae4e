package unnamed

/** The heights that the map's bottom panel takes. */
enum class PanelHeight {
    FULL,
    MIDDLE,
    MINIMUM,
}
