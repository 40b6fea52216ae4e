/*
 * Holds four optional percent ranges, one per map colour, each null until set.
 */
package ru.galnelio.domain.entity.config

class MapOccupancyColorsStrategy {
    var vinous: PercentRange? = null
    var red: PercentRange? = null
    var yellow: PercentRange? = null
    var green: PercentRange? = null
}
