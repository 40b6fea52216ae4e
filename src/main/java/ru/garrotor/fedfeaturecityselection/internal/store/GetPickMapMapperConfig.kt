package ru.garrotor.fedfeaturecityselection.internal.store

import ru.galnelio.domain.entity.appconfig.ApplicationConfig

/**
 * Picks how the city list is built: with the distance to each city (the redesigned map, once the
 * user's location is known) or as the plain list of cities.
 */
object GetPickMapMapperConfig {

    fun getPickMapMapperConfig(applicationConfig: ApplicationConfig, state: FedCitySelectionState): Boolean =
        applicationConfig.isRedesign && state.userLocation != null
}
