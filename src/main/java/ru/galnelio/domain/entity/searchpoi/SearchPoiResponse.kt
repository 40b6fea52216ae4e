package ru.galnelio.domain.entity.searchpoi

import ru.galnelio.domain.entity.mapobject.MapCoordinates

/** A place found by the map's search: its name, a description and where it is. */
data class SearchPoiResponse(
    val name: String,
    val discription: String,
    val mapCoordinates: MapCoordinates
)
