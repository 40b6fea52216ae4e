/*
 * Groups overall, handicapped and common space counts; Congestion reads only overall for its
 * free-space percentage.
 */
package ru.galnelio.domain.entity.mapobject

data class CongestionSpaces(
    var overall: Overall? = null,
    var handicapped: Handicapped? = null,
    var common: Common? = null
)
