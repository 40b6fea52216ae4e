package ru.galnelio.domain.entity.mapobject

/**
 * The price of a map object for one vehicle type: a range from [min] to [max], or one fixed price
 * when both are the same. Equal when both bounds are equal.
 */
data class PriceValue(
    var max: Int = 0,
    var min: Int = 0
)
