/*
 * Resolves the authorized city's configuration by combining JSON kept in CityLocalStorage with
 * JSON files bundled under the assets "configs" folder. CityCache builds the authorized city on
 * demand. Stored config JSON is parsed and merge-patched. Failing that, a config for the stored
 * city id is loaded from storage or assets, saved with notification and mapped. City.DEFAULT is
 * the last resort. observeAuthorizedCity reparses each emitted config and pushes the result into
 * the cache. saveAuthorizedCityLocal stores a new id and config, then rebuilds the cache.
 */
package ru.galnelio.coreconfiguration.city.repository

import android.content.Context
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import io.reactivex.Observable
import java.io.IOException
import org.json.JSONObject
import ru.galnelio.coreconfiguration.city.model.ConfigCity
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.config.city.ConfigVersion
import unnamed.CityRepository

class CityLocalRepositoryImpl(
    private val context: Context,
    private val citiesMapper: CitiesMapper,
    private val versionMapper: VersionMapper,
    private val cityMergePatch: CityMergePatch,
    private val cityLocalStorage: CityLocalStorage
) : CityRepository {

    /**
     * Fallback order is stored config JSON, then stored-or-asset config for the stored city id,
     * then City.DEFAULT.
     */
    private var cityCache = CityCache {
        return@CityCache cityLocalStorage.cityConfigJson()
            ?.run {
                parseCity(this)
            }
            ?: run {
                // Reached only when storage holds no config JSON; the config found for the stored
                // id is saved with notification before the City is built.
                currentCityIdLocal()?.let {
                    val configCity = getLastRemoteCityConfig(it)
                    configCity?.let { cityLocalStorage.saveCityConfigLocalWithNotification(it) }
                    getLastRemoteCity(it)
                }
            }
            ?: City.DEFAULT
    }

    private fun getJsonStringFromFile(fileName: String): String {
        return context.assets.open(fileName).bufferedReader().use { it.readText() }
    }

    /**
     * Yields a lazy sequence, so each asset file is read only when consumed; it is null when
     * assets.list returns null, and it keeps any file name containing "json".
     */
    private fun getConfigCitiesOfAssetsJson(): Sequence<String>? {
        return context.assets.list("configs")?.asSequence()
            ?.filter { it.contains("json") }
            ?.map { "configs/$it" }
            ?.map { getJsonStringFromFile(it) }
    }

    private fun configCityOfAssetsJsonById(cityId: String?): String? {
        // Matches by substring search over whole file texts, so the first file whose text contains
        // the id is returned; a null id is searched as an empty string.
        return getConfigCitiesOfAssetsJson()?.firstOrNull { it.contains(cityId ?: "") }
    }

    private fun configCityOfAssetsById(cityId: String?): ConfigCity? {
        return getConfigCitiesOfAssets()?.firstOrNull { it.cityId == cityId }
    }

    /**
     * Only the city list of the first asset file is used; first() throws NoSuchElementException
     * when no matching file exists.
     */
    private fun getConfigCitiesOfAssets(): List<ConfigCity>? {
        return getConfigCitiesOfAssetsJson()
            ?.map { citiesMapper.mapList(it) }
            ?.first()
    }

    /**
     * A config stored for the id takes precedence over the bundled asset config.
     */
    private fun getLastRemoteCityConfig(cityId: String): ConfigCity? {
        return cityLocalStorage.getDataCityConfig(cityId)
            ?.let { citiesMapper.map(it) }
            ?: configCityOfAssetsById(cityId)
    }

    private fun getLastRemoteCityConfigJsonOrAsset(cityId: String): String? {
        return cityLocalStorage.getDataCityConfig(cityId) ?: configCityOfAssetsJsonById(cityId)
    }

    override fun getAssetsCity(cityId: String): City? {
        // Unlike configCityOfAssetsById, this searches all asset files and takes the last matching
        // city.
        return getCitiesOfAssets().lastOrNull { it.cityId == cityId }
    }

    override fun getLastRemoteCity(cityId: String): City? {
        return cityLocalStorage.getDataCityConfig(cityId)
            ?.let {
                citiesMapper.configCityToDomainCity(citiesMapper.map(it))
            }
            ?: getAssetsCity(cityId)
    }

    override fun getCitiesOfAssets(): List<City> {
        val list = context.assets.list("configs") ?: return emptyList()

        return list.asSequence()
            .filter { it.contains("json") }
            .map { "configs/$it" }
            .map { getJsonStringFromFile(it) }
            .map { parseCities(it) }
            .flatten()
            .toList()
    }

    @Throws(IOException::class)
    override fun getCityConfigVersion(): ConfigVersion? {
        // The version comes from the first asset file only, and first() throws when the folder has
        // no JSON file.
        return context.assets
            ?.list("configs")
            ?.asSequence()
            ?.filter { it.contains("json") }
            ?.map { "configs/$it" }
            ?.map { getJsonStringFromFile(it) }
            ?.map { parseVersionConfig(it) }?.first()

    }

    private fun parseVersionConfig(text: String): ConfigVersion? {
        return versionMapper.map(text)
    }

    /**
     * Reads the version string previously written by saveVersionLocal.
     */
    fun getCityConfigVersionLocal(): ConfigVersion? =
        cityLocalStorage.getVersion()?.let { ConfigVersion.fromString(it) }


    private fun parseCities(json: String): List<City> {
        return citiesMapper.mapList(json).map { citiesMapper.configCityToDomainCity(it) }
    }

    /**
     * A patch is built by merging the stored-or-asset JSON with the asset JSON, or "{}" when there
     * is none; the incoming JSON is then merged with that patch and remapped. Without
     * stored-or-asset JSON the parsed config is kept as is. Either way it is saved without
     * notification.
     */
    private fun parseCity(configCityJson: String): City {
        var configCity = citiesMapper.map(configCityJson)

        val cityJsonConfigJsonOrAssetStr =
            getLastRemoteCityConfigJsonOrAsset(configCity.cityId ?: "")

        val assetCityJsonStr = configCityOfAssetsJsonById(configCity.cityId ?: "") ?: "{}"
        cityJsonConfigJsonOrAssetStr?.let {
            val patch =
                cityMergePatch.merge(cityJsonConfigJsonOrAssetStr, assetCityJsonStr, emptyList())
            val modifiedConfig = cityMergePatch.merge(configCityJson, patch.toString(), emptyList())
            configCity = citiesMapper.map(modifiedConfig.toString())
        }
        cityLocalStorage.saveCityConfigLocal(configCity)

        return citiesMapper.configCityToDomainCity(configCity)
    }

    @Throws(JsonProcessingException::class)
    override fun getLastRemoteCityConfigJson(cityId: String?): String? {
        // Returns stored raw JSON when present, otherwise serializes the matching asset ConfigCity
        // with a fresh Jackson ObjectMapper.
        return cityLocalStorage.getDataCityConfig(cityId ?: "")
            ?: configCityOfAssetsById(cityId)?.let { city -> ObjectMapper().writeValueAsString(city) }
    }

    override fun getAuthorizedCity() = cityCache.value()

    override fun getAuthorizedCityId() = currentCityIdLocal()

    /**
     * Empty Optionals are dropped, and each config is reparsed and written into the cache, so
     * getAuthorizedCity then returns it without rerunning the init block.
     */
    override fun observeAuthorizedCity(): Observable<City> {
        return cityLocalStorage.observableCityConfigJson()
            .filter { it.isPresent() }
            .map { it.get() as String }
            .map { originConfigJson ->
                val city = parseCity(originConfigJson)
                cityCache.setValue(city)
                city
            }
    }

    override fun saveAuthorizedCityLocal(cityId: String) {
        // The id must be saved first, because the cache init block reads it when reset runs below.
        cityLocalStorage.saveCityId(cityId)

        getLastRemoteCityConfig(cityId)?.let {
            cityLocalStorage.saveCityConfigLocalWithNotification(it)
        }

        cityCache.reset()
    }

    override fun saveLastAuthorizedCityId(cityId: String) {
        cityLocalStorage.saveLastAuthorizedCityId(cityId)
    }

    override fun getLastAuthorizedCityId(): String? {
        return cityLocalStorage.getLastAuthorizedCityId()
    }

    @Throws(IOException::class)
    override fun saveVersionLocal() {
        getCityConfigVersion()?.let { configVersion ->
            cityLocalStorage.saveVersion(configVersion.toString())
        }
    }

    /**
     * Each asset file's "cities" array is scanned for the first element whose text contains the
     * id. first() keeps only the first file's result, which can be null even if a later file
     * matches.
     */
    override fun getConfigCityById(cityId: String?): String? {
        return getConfigCitiesOfAssetsJson()
            ?.map {
                JSONObject(it).getJSONArray("cities")
            }
            ?.map { array ->
                (0 until array.length())
                    .map { index ->
                        array[index].toString()
                    }
                    .firstOrNull { cityObj ->
                        cityObj.contains(cityId ?: "")
                    }
            }
            ?.first()
    }

    override fun clearCity() {
        cityLocalStorage.clearCityConfig()
    }

    private fun currentCityIdLocal(): String? = cityLocalStorage.cityId()


    /**
     * Values are always wrapped with lazyOf, so initBlock runs eagerly in value() and reset rather
     * than on first access.
     */
    class CityCache(val initBlock: () -> City) {
        lateinit var lazyHolder: Lazy<City>

        fun setValue(value: City) {
            this.lazyHolder = lazyOf(value)
        }

        // Reloads the city when nothing is cached yet or only the default city is held
        fun value(): City {
            // A cached DEFAULT is never trusted, so each call retries initBlock until a real city
            // is found.
            if (!this::lazyHolder.isInitialized || lazyHolder.value == City.DEFAULT) {
                lazyHolder = lazyOf(initBlock())
            }
            return lazyHolder.value
        }

        fun reset() {
            // Runs initBlock immediately, replacing any value set by setValue.
            lazyHolder = lazyOf(initBlock())
        }
    }
}
