/*
 * Defines storage for the current city config JSON, the current and last authorized city ids and
 * the config version. It also offers an Observable that re-emits the stored JSON when a save is
 * meant to notify.
 */
package ru.galnelio.coreconfiguration.city.repository

import io.reactivex.Observable
import ru.galnelio.coreconfiguration.city.model.ConfigCity

import unnamed.OptionalValue

interface CityLocalStorage {

    fun saveCityConfigLocal(configCity: ConfigCity)

    fun saveRemoteConfig(cityConfigJson: String, fileName: String)

    /**
     * In the implementation, only this save and saveCityConfigLocalJson wake observers of
     * observableCityConfigJson.
     */
    fun saveCityConfigLocalWithNotification(configCity: ConfigCity)

    fun saveCityConfigLocalJson(cityConfigJson: String)

    fun saveCityId(cityId: String)

    fun saveLastAuthorizedCityId(cityId: String)

    fun saveVersion(version: String)

    /**
     * Reads the copy stored under the given city id, not the current config.
     */
    fun getDataCityConfig(cityId: String): String?

    fun observableCityConfigJson(): Observable<OptionalValue<String?>>

    fun cityConfigJson(): String?

    fun cityId(): String?

    fun getLastAuthorizedCityId(): String?

    fun getVersion(): String?

    fun clearCityConfig()
}
