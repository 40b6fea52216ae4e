/*
 * Fetches a city's remote configuration through UnleashProxy, merges it with JSON already stored
 * locally, and saves the merged result, passing the keys version, city_id and city_style to every
 * merge. isEnabledRemote merges onto the city's last saved remote JSON and emits its isEnabled
 * flag. syncRemoteCity instead merges onto the authorized city's local config and replaces that
 * local config.
 */
package ru.galnelio.coreconfiguration.city.repository

import ru.galnelio.domain.entity.config.city.City

import unnamed.CityRepository
import unnamed.Completable
import unnamed.RemoteCityGateway
import unnamed.Single

class CityRemoteRepositoryUnleash(
    private val unleashProxy: UnleashProxy,
    private val cityLocalStorage: CityLocalStorage,
    private val cityMergePatch: CityMergePatch,
    private val cityLocalRepository: CityRepository
) : RemoteCityGateway {

    override fun isEnabledRemote(city: City, majorVersionConfig: Int): Single<Boolean> {

        return Single.create { emitter ->
            unleashProxy.requestConfig(city) { config ->
                val remoteCityConfig = config.toString()

                // A city with no saved remote JSON starts from an empty string, so the merge works
                // from the remote config alone.
                val lastRemoteCityJson =
                    cityLocalRepository.getLastRemoteCityConfigJson(city.cityId) ?: ""

                val cityJsonObject = cityMergePatch.merge(
                    lastRemoteCityJson,
                    remoteCityConfig,
                    listOf("version", "city_id", "city_style")
                )

                cityLocalStorage.saveRemoteConfig(cityJsonObject.toString(), city.cityId)

                emitter.onSuccess(cityJsonObject.getBoolean(IS_ENABLED))
            }
        }
    }

    /**
     * Локальная конфигурация авторизованного города меняется по ключам из удалённой конфигурации
     */
    override fun syncRemoteCity(majorVersionConfig: Int): Completable {

        return Completable.create {
            // No city is passed, so the proxy uses the default token and base URL from
            // RemoteServiceConfig.
            unleashProxy.requestConfig { config ->

                val remoteCityConfigJson = config.toString()
                val lastJson = cityLocalRepository.getConfigCityById(cityLocalRepository.getAuthorizedCity().cityId)
                // The local config must already be saved; otherwise the Completable fails and
                // nothing is merged or written.
                if (lastJson.isNullOrEmpty()) {
                    it.onError(Exception("Use save local city config after syncRemoteCity"))
                    return@requestConfig
                }

                val cityJsonObject = cityMergePatch.merge(
                    lastJson,
                    remoteCityConfigJson,
                    listOf("version", "city_id", "city_style")
                )

                cityLocalStorage.saveCityConfigLocalJson(cityJsonObject.toString())

                it.onComplete()
            }
        }
    }

    companion object {
        private const val IS_ENABLED = "isEnabled"
    }
}
