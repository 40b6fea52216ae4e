package unnamed

/** How a marker on the map is drawn: as usual, or picked (bigger, on top of the others). */
enum class MarkerState {
    DEFAULT,
    SELECTED,
}
