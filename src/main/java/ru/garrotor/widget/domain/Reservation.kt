/*
 * Mutable reservation record whose fields are all nullable and default to null.
 */
package ru.garrotor.widget.domain

data class Reservation(
    var id: Int? = null,
    var vrp: String? = null,
    var zoneNumber: String? = null,
    var end: Long? = null,
)
