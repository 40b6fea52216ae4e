/*
 * Unwraps a GeoJsonRealm to its stored json value.
 */
package ru.galnelio.data.mapper.common

import javax.inject.Inject
import ru.galnelio.data.model.geojson.GeoJsonRealm
import unnamed.ActionHandler2

class GeoJsonObjectMapper @Inject constructor() : ActionHandler2() {
    override fun map(arg: Any?): Any? {
        // The cast is non-null, so a null argument throws.
        val json = arg as GeoJsonRealm
        return json.json
    }
}
