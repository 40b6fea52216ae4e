/*
 * Turns map items whose location is a polygon or a line string into JSON rows, each holding a
 * GeoJSON Feature serialized as a string plus the item's id, latitude, longitude, cityId, a
 * primaryKey built from cityId and id, the geometry type, the free spaces state, a handicapped
 * flag and a search object type. convertMapItems filters the items and calls buildFeatures for
 * each one, and buildFeatures calls toCoordinatesArray for the geometry. buildFeatures also writes
 * a default free spaces state back into any item that lacks one. A JSONException stops the
 * conversion and returns the rows built so far.
 */
package ru.galnelio.data.repositoryimpl.mapitem

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import ru.galnelio.domain.entity.mapitem.COORDINATES
import ru.galnelio.domain.entity.mapitem.FEATURE
import ru.galnelio.domain.entity.mapitem.GEOMETRY
import ru.galnelio.domain.entity.mapitem.LINE_STRING
import ru.galnelio.domain.entity.mapitem.MapItem
import ru.galnelio.domain.entity.mapitem.MapItemType
import ru.galnelio.domain.entity.mapitem.POLYGON
import ru.galnelio.domain.entity.mapitem.TYPE
import ru.galnelio.domain.entity.mapobject.Location
import ru.galnelio.domain.entity.search.SearchObjectType
import ru.galnelio.domain.entity.spaces.FreeSpacesState

import unnamed.hasNonNullField

class MapItemToGeoJsonMapper
@Inject constructor() {

    companion object {
        // GeoJSON positions are written as [longitude, latitude]
        fun toCoordinatesArray(location: Location?): JSONArray {
            // The array is returned empty when the location is null or its type is neither
            // "LineString" nor "Polygon", for example "Point".
            val array = JSONArray()

            if (location != null && location.type == "LineString") {
                // Each element is destructured into its first two components, taken as lat and
                // lon, and written in swapped order, so a pair (55.7, 37.6) becomes [37.6, 55.7].
                location.lineStringMapCoordinates.map {
                    val (lat, lon) = it
                    JSONArray().apply {
                        put(lon)
                        put(lat)
                    }
                }.forEach {
                    array.put(it)
                }
            } else if (location != null && location.type == "Polygon") {
                // A polygon becomes an array of rings, with one inner array for each sublist of
                // positions.
                location.polygonMapCoordinate.forEach { sublist ->
                    run {
                        // This local array hides the outer one. The run block returns it, and let
                        // appends the finished ring to the outer array.
                        val array = JSONArray()
                        sublist.map {
                            val (lat, lon) = it
                            JSONArray().apply {
                                put(lon)
                                put(lat)
                            }
                        }.forEach {
                            array.put(it)
                        }
                        array
                    }.let {
                        array.put(it)
                    }
                }
            }
            return array
        }

        /**
         * Returns a one-element list for a Polygon or LineString location, and null for any other
         * location or none.
         */
        fun buildFeatures(mapItem: MapItem): java.util.ArrayList<JSONObject>? {
            // This changes the passed item itself, and convertMapItems reads freeSpacesState from
            // that item after this call.
            if (mapItem.freeSpacesState == null) {
                mapItem.freeSpacesState = FreeSpacesState.DEFAULT
            }
            return if (mapItem.location != null && mapItem.location?.type == "Polygon") {
                val jsonList = ArrayList<JSONObject>()

                // Builds a Feature whose geometry object holds the POLYGON type constant and the
                // ring arrays under COORDINATES.
                val json = JSONObject().apply {
                    put(TYPE, FEATURE)
                    put(
                        GEOMETRY, JSONObject().apply {
                            // The location was checked as non-null above, so let always runs, and
                            // toCoordinatesArray checks the type again.
                            val coordArray = mapItem.location?.let { toCoordinatesArray(it) }
                            put(TYPE, POLYGON)
                            put(COORDINATES, coordArray)
                        }
                    )
                }
                jsonList.add(json)
                return jsonList
            } else if (mapItem.location != null && mapItem.location?.type == "LineString") {
                val jsonList = ArrayList<JSONObject>()

                val json = JSONObject().apply {
                    put(TYPE, FEATURE)
                    put(
                        GEOMETRY, JSONObject().apply {
                            val coordArray = mapItem.location?.let { toCoordinatesArray(it) }
                            put(TYPE, LINE_STRING)
                            put(COORDINATES, coordArray)
                        }
                    )
                }
                jsonList.add(json)
                return jsonList
            } else {
                // convertMapItems has already removed null and "Point" locations, so only other
                // location types get here. They are printed and skipped.
                val string =
                    "Error mapitem id= ${mapItem.id}, mapItem.location=${mapItem.location}, mapItem.location.type=${mapItem.location?.type}"
                println(string)
                return null
            }
        }

        /** The GeoJSON features of [mapItems] (map items, as [convertMapItems] takes them). */
        @Suppress("UNCHECKED_CAST")
        fun toGeoJson(mapItems: List<*>): JSONArray = convertMapItems(mapItems as List<MapItem>)

        /**
         * Produces one row object for each feature, and buildFeatures yields at most one feature
         * per item.
         */
        fun convertMapItems(mapItems: List<MapItem>): JSONArray {

            val jsonArray = JSONArray()
            try {
                // only items with a non-point location are turned into shapes
                val convertedList =
                    mapItems.filterNot { if (it.location != null) it.location?.type == "Point" else true }
                convertedList.forEach { predjsondata ->
                    val jsonArrayForGeoJson = buildFeatures(predjsondata)

                    if (jsonArrayForGeoJson != null) {
                        jsonArrayForGeoJson.forEach {
                            val json = it
                            val databaseJson = JSONObject()
                            databaseJson.put("id", predjsondata.entityId)
                            databaseJson.put("json", json.toString())
                            databaseJson.put("lat", predjsondata.latitude)
                            databaseJson.put("lon", predjsondata.longitude)
                            databaseJson.put("cityId", predjsondata.cityId)
                            databaseJson.put("primaryKey", predjsondata.cityId + predjsondata.id)
                            // The geometry type is read back from the built feature, giving
                            // "Polygon"-style constants or "" when the geometry or its type is
                            // absent.
                            val typeValue = if (json.hasNonNullField("geometry")) {
                                val geometry = json.getJSONObject("geometry")
                                if (geometry.hasNonNullField("type"))
                                    geometry.getString("type")
                                else ""
                            } else ""
                            databaseJson.put("type", typeValue)
                            databaseJson.put(
                                "freeSpacesState",
                                predjsondata.freeSpacesState.type
                            )
                            databaseJson.put(
                                "hasHandicappedSpaces",
                                (predjsondata.handicapped ?: 0) > 0
                            )
                            // SIMPLE_GATED rows go with plain parking and CLOSED rows with gated
                            // parking. Any type not listed becomes ALL, and the value is stored by
                            // its toString.
                            databaseJson.put("searchObjectType", when (predjsondata.type) {
                                MapItemType.PARKING, MapItemType.SIMPLE_GATED -> SearchObjectType.PARKING_SIMPLE
                                MapItemType.GATED, MapItemType.CLOSED -> SearchObjectType.PARKING_GATED
                                MapItemType.PARKOMAT -> SearchObjectType.PARKOMAT
                                MapItemType.TERMINAL -> SearchObjectType.TERMINAL
                                else -> SearchObjectType.ALL
                            }.toString())
                            jsonArray.put(databaseJson)
                        }
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                return jsonArray
            }
            return jsonArray
        }
    }
}
