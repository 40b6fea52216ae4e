package ru.galnelio.coreconfiguration.city.repository

import ru.galnelio.coreconfiguration.city.model.ConfigCity
import ru.galnelio.domain.entity.config.city.City

interface CitiesMapper {

    /**
     * Throws when the JSON cannot be turned into a city config. mapList does the same for a
     * whole list.
     */
    fun map(json: String): ConfigCity

    fun mapList(json: String): List<ConfigCity>

    fun configCityToDomainCity(configCity: ConfigCity): City
}
