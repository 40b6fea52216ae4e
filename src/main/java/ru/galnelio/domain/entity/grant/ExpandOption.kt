/*
 * Mutable holder for an id, cost, optional name and start/end values, all defaulting to zero or
 * null.
 */
package ru.galnelio.domain.entity.grant

data class ExpandOption(
    var id: Int = 0,
    var cost: Int = 0,
    var name: String? = null,
    var startDate: Long = 0L,
    var endDate: Long = 0L
)
