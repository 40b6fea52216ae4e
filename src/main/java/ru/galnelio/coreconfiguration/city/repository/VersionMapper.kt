/*
 * Contract for turning a configuration JSON string into a ConfigVersion.
 */
package ru.galnelio.coreconfiguration.city.repository

import ru.galnelio.domain.entity.config.city.ConfigVersion

interface VersionMapper {
    fun map(json : String): ConfigVersion
}
