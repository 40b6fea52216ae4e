package ru.garrotor.fedfeaturemap.maplite.internal.presentation.domain

import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.mapitem.MapItem

/** A parking map item of the light map together with the authorized city it was read for. */
class CityParking(val mapItem: MapItem, val city: City?)

/** Pairs this map item with [city]. */
fun MapItem.toCityParking(city: City?): CityParking = CityParking(this, city)
