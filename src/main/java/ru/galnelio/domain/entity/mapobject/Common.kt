/*
 * Total and free counts for common spaces; both default to null.
 */
package ru.galnelio.domain.entity.mapobject

data class Common(
    var total: Int? = null,
    var free: Int? = null
)
