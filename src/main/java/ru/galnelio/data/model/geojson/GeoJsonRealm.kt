/*
 * Realm-persisted map object holding raw JSON text, coordinates, city and display flags, unique by
 * a nullable string key.
 */
package ru.galnelio.data.model.geojson

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class GeoJsonRealm(
        var id : Int?= 0,
        var json: String? = null,
        var lat: Double?= 0.0,
        var lon: Double?= 0.0,
        var cityId: String? = null,
        @PrimaryKey
        var primaryKey: String? = null,
        var freeSpacesState: String? = null,
        var type: String? = null,
        var hasHandicappedSpaces: Boolean? = null,
        var searchObjectType: String? = null
) : RealmObject()
