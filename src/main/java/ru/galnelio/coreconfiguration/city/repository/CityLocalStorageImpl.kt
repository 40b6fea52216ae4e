/*
 * Keeps the city config state as strings in the injected LocalStorage, cast to LocalStorageImpl at
 * each use. Saving a config writes it under one key as the current config. When the JSON carries a
 * city id, it also writes a copy under that id. Observers subscribe through
 * observableCityConfigJson, which adds a listener to cityConfigUpdateListeners. The notifying
 * saves call every listener after the write, and each listener re-reads the stored JSON.
 * saveCityConfigLocal writes without telling anyone.
 */
package ru.galnelio.coreconfiguration.city.repository

import com.fasterxml.jackson.databind.ObjectMapper

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

import org.json.JSONObject

import ru.galnelio.coreconfiguration.city.model.ConfigCity

import unnamed.LocalStorage
import unnamed.LocalStorageImpl
import unnamed.ObservableCreate
import unnamed.OptionalValue
import unnamed.PreferencesUtils

class CityLocalStorageImpl(
    private val localStorageService: LocalStorage
) : CityLocalStorage {

    companion object {

        const val CITY_CONFIG_KEY = "city_config_key"
        const val CITY_ID_KEY = "city_id"
        const val LAST_AUTHORIZED_CITY_ID_KEY = "last_authorized_city_id"
        const val CITY_CONFIG_VERSION_KEY = "city_config_version_key"

        /**
         * Wraps every emission in OptionalValue, so "no config stored" is sent as an empty value
         * instead of a null item.
         */
        fun subscribeToCityConfig(
            impl: CityLocalStorageImpl,
            emitter: ObservableEmitter<Any?>
        ) {
            val listener = object : CityConfigUpdateListener {
                override fun update() {
                    emitter.onNext(OptionalValue(impl.actualDataCityConfig))
                }
            }
            // The listener is added before the first emission below, so a notifying save started
            // from that onNext still reaches this subscriber.
            impl.cityConfigUpdateListeners.add(listener)
            // Disposing removes the listener. isDisposed is true once the listener is no longer in
            // the list.
            emitter.setDisposable(object : Disposable {
                override fun dispose() {
                    impl.cityConfigUpdateListeners.remove(listener)
                }

                override fun isDisposed(): Boolean =
                    impl.cityConfigUpdateListeners.contains(listener).not()
            })
            emitter.onNext(OptionalValue(impl.actualDataCityConfig))
        }
    }

    /**
     * Shared by subscribe, dispose and saveCityConfigLocalJson. There is one entry per live
     * subscription.
     */
    private val cityConfigUpdateListeners: MutableList<CityConfigUpdateListener> =
        mutableListOf()

    /**
     * The id comes from "city_id" first and then "cityId". For example, {"cityId":"7"} is also
     * written to the file "7". Malformed JSON throws here only after the current config is already
     * stored.
     */
    private fun saveDataCityConfigJson(json: String) {
        (localStorageService as LocalStorageImpl).putString(CITY_CONFIG_KEY, json)

        // Also keep a copy in the storage file named after the city id, if the config has one
        (JSONObject(json).takeIf { it.has("city_id") }?.getString("city_id")
            ?: JSONObject(json).takeIf { it.has("cityId") }?.getString("cityId"))?.let {
            (localStorageService as LocalStorageImpl).putStringInFile(CITY_CONFIG_KEY, json, it)
        }
    }

    override fun saveCityConfigLocal(configCity: ConfigCity) {
        ObjectMapper().writeValueAsString(configCity)
            .also { saveDataCityConfigJson(it) }
    }

    /**
     * Writes only into the named file. The current config is untouched and no listener runs.
     */
    override fun saveRemoteConfig(cityConfigJson: String, fileName: String) {
        (localStorageService as LocalStorageImpl).putStringInFile(CITY_CONFIG_KEY, cityConfigJson, fileName)
    }

    /**
     * Last authorized id, version and per-city copies are left in place.
     */
    override fun clearCityConfig() {
        (localStorageService as LocalStorageImpl).remove(CITY_ID_KEY)
        (localStorageService as LocalStorageImpl).remove(CITY_CONFIG_KEY)
    }

    /**
     * Goes through saveCityConfigLocalJson so that listeners fire, unlike saveCityConfigLocal.
     */
    override fun saveCityConfigLocalWithNotification(configCity: ConfigCity) {
        ObjectMapper().writeValueAsString(configCity)
            .let { saveCityConfigLocalJson(it) }
    }

    /**
     * Listeners run only after the write, so their re-read sees the new JSON; a copy of the list is walked, as a
     * listener's subscriber may leave (or another subscribe) while it is notified.
     */
    override fun saveCityConfigLocalJson(cityConfigJson: String) {
        saveDataCityConfigJson(cityConfigJson)
        cityConfigUpdateListeners.toList().forEach(CityConfigUpdateListener::update)
    }

    override fun saveCityId(cityId: String) {
        (localStorageService as LocalStorageImpl).putString(CITY_ID_KEY, cityId)
    }

    override fun saveLastAuthorizedCityId(cityId: String) {
        (localStorageService as LocalStorageImpl).putString(LAST_AUTHORIZED_CITY_ID_KEY, cityId)
    }

    override fun saveVersion(version: String) {
        (localStorageService as LocalStorageImpl).putString(
            CITY_CONFIG_VERSION_KEY,
            version
        )
    }

    /**
     * Returns null when the preferences named cityId hold no config.
     */
    override fun getDataCityConfig(cityId: String): String? =
        PreferencesUtils.getPreferences((localStorageService as LocalStorageImpl).context, cityId)
            .getString(CITY_CONFIG_KEY, null)

    /**
     * Read again on each access, so every emission reflects the latest write.
     */
    private val actualDataCityConfig: String?
        get() = (localStorageService as LocalStorageImpl).getString(
            CITY_CONFIG_KEY,
            null
        )

    override fun cityConfigJson(): String? = actualDataCityConfig

    override fun cityId(): String? = (localStorageService as LocalStorageImpl).getString(
        CITY_ID_KEY,
        null
    )

    override fun getLastAuthorizedCityId(): String? = (localStorageService as LocalStorageImpl).getString(
        LAST_AUTHORIZED_CITY_ID_KEY,
        null
    )

    override fun getVersion(): String? = (localStorageService as LocalStorageImpl).getString(
        CITY_CONFIG_VERSION_KEY,
        null
    )

    /**
     * The cast is unchecked because the emitter is typed Any?. subscribeToCityConfig only emits
     * OptionalValue of the JSON. Each subscriber gets its own listener.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observableCityConfigJson(): Observable<OptionalValue<String?>> =
        ObservableCreate({ emitter: io.reactivex.ObservableEmitter<Any?> ->
            CityLocalStorageImpl.subscribeToCityConfig(this, emitter)
        }, 2) as Observable<OptionalValue<String?>>

    /**
     * Called by saveCityConfigLocalJson after each notifying write.
     */
    interface CityConfigUpdateListener {

        fun update()
    }
}
