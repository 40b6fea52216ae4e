package ru.galnelio.domain.usecase.geojson

import ru.galnelio.domain.entity.mapitem.MapItem
import ru.galnelio.domain.entity.parking.Parking

/** The map item of a parking: its zone type and price range, near social objects when its zone says so. */
fun Parking.toMapItem(): MapItem = MapItem(this, zoneType, minPrice, maxPrice, zone?.nearSocialObjects == true)
