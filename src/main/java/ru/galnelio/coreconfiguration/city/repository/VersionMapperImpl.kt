/*
 * Reads the top-level version field, whether it is a number or a string, as text and parses it
 * with ConfigVersion.fromString.
 */
package ru.galnelio.coreconfiguration.city.repository

import org.json.JSONObject

import ru.galnelio.domain.entity.config.city.ConfigVersion

class VersionMapperImpl : VersionMapper {

    override fun map(json: String): ConfigVersion {
        // A missing version key makes JSONObject.get throw JSONException.
        val value = JSONObject(json).get("version").toString()
        return ConfigVersion.fromString(value)
    }
}
