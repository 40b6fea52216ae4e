package ru.garrotor.fedfeaturecityselection.internal.store.bindactionsource

import kotlinx.coroutines.rx2.await

import ru.galnelio.domain.entity.config.city.City

import unnamed.CityInteractor

/**
 * Whether the city of [cityId] is enabled: the isEnabled of its config, fetched from the city's
 * own server (as the city's last remote config, else its config from the assets, names it).
 */
internal suspend fun CityInteractor.isCityEnabled(cityId: String): Boolean {
    val city: City = cityLocalRepository.getLastRemoteCity(cityId) ?: cityLocalRepository.getAssetsCity(cityId)
    val major = cityLocalRepository.cityConfigVersion?.major ?: 2
    return cityRemoteRepositoryFactory.getForCity(city).isEnabledRemote(city, major).await() as Boolean
}
