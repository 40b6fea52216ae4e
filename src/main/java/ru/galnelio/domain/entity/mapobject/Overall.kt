/*
 * Total and free overall counts; Congestion divides free by total to get its percentage.
 */
package ru.galnelio.domain.entity.mapobject

data class Overall(
    var total: Int? = null,
    var free: Int? = null
)
