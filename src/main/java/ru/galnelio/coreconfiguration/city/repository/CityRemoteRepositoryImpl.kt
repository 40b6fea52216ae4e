/*
 * Downloads the versioned remote mobile config, takes its "android" section and merges it into
 * locally stored city config through CityMergePatch, then saves the result. syncRemoteCity does
 * this for the authorized city from the default remote service. isEnabledRemote does it for a
 * given city's parking server, stores the result per city and emits its isEnabled flag. Local
 * config is always the merge origin, so stored results keep only local keys, plus the local
 * version, city_id and city_style.
 */
package ru.galnelio.coreconfiguration.city.repository

import org.json.JSONObject
import ru.galnelio.domain.entity.config.city.City
import unnamed.ApiClient
import unnamed.ApiClientImpl
import unnamed.CityRepository
import unnamed.Completable
import unnamed.CompletionEmitter
import unnamed.CreatedCompletable
import unnamed.FirstItemSingle
import unnamed.MappedCompletable
import unnamed.MappedSingle
import unnamed.RemoteCityGateway
import unnamed.Single

class CityRemoteRepositoryImpl(
    private val remoteService: ApiClient,
    internal val cityLocalStorage: CityLocalStorage,
    internal val cityMergePatch: CityMergePatch,
    internal val cityLocalRepository: CityRepository,
) : RemoteCityGateway {

    override fun syncRemoteCity(majorVersionConfig: Int): Completable {
        // Example: majorVersionConfig 3 gives "mobileapi/config/mobileConfig_3.json".
        val suburl = "mobileapi/config/mobileConfig_${majorVersionConfig}.json"
        // The cast requires remoteService to be an ApiClientImpl, and any other ApiClient throws a
        // ClassCastException here.
        val response = (remoteService as ApiClientImpl).loadJson(
            0,
            suburl,
            HashMap(),
            HashMap(),
            this
        )
        return MappedCompletable(response, { remoteJsonObject: JSONObject ->
            CreatedCompletable({ emitter ->
                val androidPartJson = remoteJsonObject.getJSONObject(ANDROID_FEATURES).toString()
                val localConfigJson = cityLocalRepository.getConfigCityById(
                    cityLocalRepository.authorizedCity.cityId
                )
                // A local config for the authorized city must already be saved, or the completable
                // fails instead of merging.
                if (localConfigJson.isNullOrEmpty()) {
                    (emitter as CompletionEmitter).fail(Exception("Use save local city config after syncRemoteCity"))
                } else {
                    // Remote values overwrite matching local keys, while the three listed keys
                    // keep their local values.
                    val cityJsonObject = cityMergePatch.merge(
                        localConfigJson,
                        androidPartJson,
                        listOf("version", "city_id", "city_style")
                    )
                    cityLocalStorage.saveCityConfigLocalJson(cityJsonObject.toString())
                    (emitter as CompletionEmitter).complete()
                }
            }, 1)
        })
    }

    override fun isEnabledRemote(city: City, majorVersionConfig: Int): Single<*> {
        val suburl = "mobileapi/config/mobileConfig_${majorVersionConfig}.json"
        val response = (remoteService as ApiClientImpl).loadJsonFromUrl(
            0,
            city.parkingServer.url + "/",
            suburl,
            HashMap(),
            HashMap(),
        )
        return MappedSingle(FirstItemSingle(response), { remoteJsonObject: JSONObject ->
            val androidPartJson =
                remoteJsonObject.getJSONObject(CityRemoteRepositoryImpl.ANDROID_FEATURES)
                    .toString()
            val localConfigJson: String =
                cityLocalRepository.getLastRemoteCityConfigJson(city.cityId).orEmpty()
            val cityJsonObject = cityMergePatch.merge(
                localConfigJson,
                androidPartJson,
                listOf("version", "city_id", "city_style")
            )
            // The merged config is saved before isEnabled is read, so it is stored even if that
            // read throws.
            cityLocalStorage.saveRemoteConfig(
                cityJsonObject.toString(),
                city.cityId
            )
            // The key must exist in the last stored remote config, because merge keeps only origin
            // keys. org.json getBoolean throws if it is absent or not a boolean.
            val isEnabled =
                cityJsonObject.getBoolean(CityRemoteRepositoryImpl.IS_ENABLED)
            isEnabled
        }, 1)
    }

    companion object {
        private const val ANDROID_FEATURES = "android"
        private const val IS_ENABLED = "isEnabled"
    }
}
