/*
 * Immutable search hit that pairs a raw type string with its SearchObjectType; name, zone, price
 * and location may be null.
 */
package ru.galnelio.domain.entity.search

import ru.galnelio.domain.entity.mapobject.Location

data class SearchResult(
    val id: Int,
    val type: String,
    val name: String?,
    val zoneNumber: String?,
    val price: Int? = null,
    val location: Location?,
    val address: String,
    val objectType: SearchObjectType
)
