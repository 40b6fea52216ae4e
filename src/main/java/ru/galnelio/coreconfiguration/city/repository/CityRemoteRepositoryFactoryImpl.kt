/*
 * Picks the remote city gateway from a mobile config token. A non-blank token selects
 * CityRemoteRepositoryUnleash, and a blank one selects CityRemoteRepositoryImpl.
 */
package ru.galnelio.coreconfiguration.city.repository

import ru.galnelio.domain.entity.config.city.City
import unnamed.CityScopedProvider
import unnamed.RemoteCityGateway
import unnamed.RemoteServiceConfig

class CityRemoteRepositoryFactoryImpl(
    private val remoteServiceConfig: RemoteServiceConfig,
    private val cityRemoteRepositoryUnleash: CityRemoteRepositoryUnleash,
    private val cityRemoteRepositoryImpl: CityRemoteRepositoryImpl,
) : CityScopedProvider {

    override fun getForCity(city: City?): RemoteCityGateway {
        // The global token is used only when the city, its parkingServer or its token is null. A
        // city with a blank token gets the plain repository even if the global token is set.
        val mobileTokenConfig =
            city?.parkingServer?.mobileConfigToken ?: remoteServiceConfig.mobileConfigToken
        return if (mobileTokenConfig.isBlank()) {
            cityRemoteRepositoryImpl
        } else {
            cityRemoteRepositoryUnleash
        }
    }

    override fun get(): RemoteCityGateway {
        // With no city, the choice rests on the global token alone.
        return getForCity(null)
    }
}
