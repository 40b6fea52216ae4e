/*
 * Non-null space counts for common, handicapped and total, each defaulting to zero.
 */
package ru.galnelio.domain.entity.mapobject

data class Spaces(
    var common: Int = 0,
    var handicapped: Int = 0,
    var total: Int = 0
)
