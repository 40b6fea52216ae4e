/*
 * Groups line and polygon GeoJSON features from Realm by geometry type and free-spaces state, then
 * wraps each group as a named FeatureCollection layer inside one JSON object. mapToFeatures does
 * this work, while map returns an empty string for any input.
 */
package ru.galnelio.data.mapper.mapitem

import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject
import ru.galnelio.data.model.geojson.GeoJsonRealm
import ru.galnelio.domain.entity.mapitem.FEATURES
import ru.galnelio.domain.entity.mapitem.FEATURE_COLLECTION
import ru.galnelio.domain.entity.mapitem.LAYERS
import ru.galnelio.domain.entity.mapitem.LINE_STRING
import ru.galnelio.domain.entity.mapitem.NAME
import ru.galnelio.domain.entity.mapitem.POLYGON
import ru.galnelio.domain.entity.mapitem.TYPE
import unnamed.ListMapper
import unnamed.StoreHelpers

class GeoJsonRealmToFeatureMapper @Inject constructor() : ListMapper<GeoJsonRealm,String> {
    override fun map(model: GeoJsonRealm?): String? {
        return ""
    }

    override fun mapToFeatures(from: List<GeoJsonRealm>?): List<String> {
         val to = mutableListOf<String>()

        val jsonObject = JSONObject()
        val markersToJson = mutableMapOf<String, JSONArray>()

        // Features of other types are skipped. Each kept feature's json string is parsed into a
        // JSONObject and appended to its group's array.
        from?.forEach { feature ->
            if (feature.type == LINE_STRING) {
                val splitedByFreeSpaceState = StoreHelpers.concatTwo("line_",feature.freeSpacesState)
                // The first feature with a new key creates the array and stores it in the map, and
                // later features with that key append to it.
                val currentList = markersToJson[splitedByFreeSpaceState] ?: JSONArray().apply {
                    markersToJson[splitedByFreeSpaceState] = this
                }
                currentList.put(JSONObject(feature.json?:""))
            }
            if (feature.type == POLYGON) {
                val splitedByFreeSpaceState = StoreHelpers.concatTwo("fill_", feature.freeSpacesState)
                val currentList = markersToJson[splitedByFreeSpaceState] ?: JSONArray().apply {
                    markersToJson[splitedByFreeSpaceState] = this
                }
                currentList.put(JSONObject(feature.json?:""))

            }
        }

        val streetList = JSONArray()

        // mutableMapOf keeps insertion order, so layers follow the first appearance of each key.
        // For example, two line features with one state and a polygon give two layers, and the
        // first holds two features.
        markersToJson.entries.forEach {
            val currentObject = JSONObject()
            currentObject.put(TYPE, FEATURE_COLLECTION)
            currentObject.put(NAME, it.key)
            currentObject.put(FEATURES, it.value)
            streetList.put(currentObject)
        }

        // The returned list always has exactly one element: the JSON text, or an empty string when
        // no feature matched.
        if (streetList.length() > 0) {
            jsonObject.put(LAYERS, streetList)
            to.add(jsonObject.toString())
        } else {
            to.add("")
        }

        return to
    }
}
