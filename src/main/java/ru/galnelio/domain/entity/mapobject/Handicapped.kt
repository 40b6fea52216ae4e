/*
 * Total and free counts for handicapped spaces; both default to null.
 */
package ru.galnelio.domain.entity.mapobject

data class Handicapped(
    var total: Int? = null,
    var free: Int? = null
)
