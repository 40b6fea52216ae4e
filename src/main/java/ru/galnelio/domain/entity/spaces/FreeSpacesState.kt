package ru.galnelio.domain.entity.spaces

/**
 * How full a parking is, from DEFAULT (no data) through LEVEL1 (many free places) to LEVEL4
 * (almost none), or BLOCKED. [type] names the state in the map's GeoJSON layers.
 */
enum class FreeSpacesState(val type: String) {
    DEFAULT("default"),
    LEVEL1("level1"),
    LEVEL2("level2"),
    LEVEL3("level3"),
    LEVEL4("level4"),
    BLOCKED("blocked")
}
