/*
 * Keeps the authorized city's map layers in Realm and serves them by tile. A refresh is two calls
 * in order. generateGeoJson saves the new shapes and remembers their keys and the pending version.
 * finishGenerateGeoJson then deletes the city's rows that are not among those keys, and only after
 * that publishes the version. The remembered keys and pending values are the state the two calls
 * share. getItemsByBounds and clearMapCache read the authorized city when subscribed.
 */
package ru.galnelio.data.repositoryimpl.geojson

import io.reactivex.Completable
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmQuery
import ru.galnelio.data.mapper.mapitem.GeoJsonRealmToFeatureMapper
import ru.galnelio.data.model.geojson.GeoJsonRealm
import ru.galnelio.data.repositoryimpl.mapitem.MapItemToGeoJsonMapper
import ru.galnelio.domain.entity.mapitem.MapBounds
import ru.galnelio.domain.entity.mapitem.MapItem
import unnamed.CityLocalRepository
import unnamed.GeoJsonRepository
import unnamed.LocalService
import unnamed.RealmProvider

/**
 * The GeoJSON layers of the authorized city, kept in Realm as [GeoJsonRealm] rows (one a shape,
 * keyed by city + item id): [generateGeoJson] writes the shapes of the map items
 * ([MapItemToGeoJsonMapper]), [getItemsByBounds] reads those of one tile as one layers document
 * ([GeoJsonRealmToFeatureMapper]).
 */
class GeoJsonRepositoryImpl(
    val realmProvider: LocalService,
    val geoJsonFeatureMapper: GeoJsonRealmToFeatureMapper,
    val cityLocalRepository: CityLocalRepository
) : GeoJsonRepository {

    private val realm: RealmProvider
        get() = realmProvider as RealmProvider

    /** The primary keys written by the last [generateGeoJson]; [finishGenerateGeoJson] drops the other rows of the city. */
    private var generatedKeys: Set<String> = emptySet()

    /** The config version and creation time of the layers in store (set when a generation finishes). */
    var layersVersion: String? = null
        private set
    var layersTimeCreate: Long? = null
        private set
    private var pendingVersion: String? = null
    private var pendingTimeCreate: Long? = null

    private val cityId: String
        get() = cityLocalRepository.authorizedCityId.orEmpty()

    /**
     * Returns a filter that limits a query to one city. Callers build it inside defer, so the city
     * is read at subscription.
     */
    private fun byCity(cityId: String) = { query: RealmQuery<*> -> query.equalTo("cityId", cityId) }

    override fun clearMapCache(): Completable =
        Completable.defer { realm.delete(GeoJsonRealm::class.java, byCity(cityId)) }
            .doOnComplete {
                layersVersion = null
                layersTimeCreate = null
            }

    override fun generateGeoJson(mapItems: List<MapItem>, version: String?, timeCreate: Long?): Completable =
        Completable.defer {
            val rows = MapItemToGeoJsonMapper.convertMapItems(mapItems)
            val keys = HashSet<String>()
            for (i in 0 until rows.length()) {
                keys.add(rows.getJSONObject(i).optString("primaryKey"))
            }
            realm.saveArray(GeoJsonRealm::class.java, rows).toCompletable()
                .doOnComplete {
                    // These fields are set only after the save completes, so a failed save keeps
                    // the previous generation's keys and pending version.
                    generatedKeys = keys
                    pendingVersion = version
                    pendingTimeCreate = timeCreate
                }
        }

    override fun finishGenerateGeoJson(): Completable =
        Completable.defer {
            // The keys are read at subscription. Without an earlier generateGeoJson the set is
            // empty, and every row of the city is deleted. Example: rows A, B and C are stored and
            // the last generation wrote A and B, so C is removed.
            val keys = generatedKeys
            RealmProvider.RealmWrite { realm ->
                val stale = RealmProvider.query(realm, GeoJsonRealm::class.java, byCity(cityId)).findAll()
                    .filter { (it as GeoJsonRealm).primaryKey !in keys }
                stale.forEach { (it as GeoJsonRealm).deleteFromRealm() }
            }.toCompletable()
                .doOnComplete {
                    layersVersion = pendingVersion
                    layersTimeCreate = pendingTimeCreate
                }
        }

    override fun getItemsByBounds(bounds: MapBounds, objectType: String): Observable<String> =
        Observable.fromCallable {
            val instance = Realm.getDefaultInstance()
            try {
                val filter = { query: RealmQuery<*> ->
                    query.equalTo("cityId", cityId)
                        .equalTo("type", objectType)
                        .between("lat", bounds.minLat, bounds.maxLat)
                        .between("lon", bounds.minLon, bounds.maxLon)
                }
                @Suppress("UNCHECKED_CAST")
                val rows = RealmProvider.query(instance, GeoJsonRealm::class.java, filter).findAll().toList() as List<GeoJsonRealm>
                // orEmpty turns a missing document into an empty string, because a null result
                // from fromCallable would end the stream with an error.
                geoJsonFeatureMapper.mapToFeatures(rows).firstOrNull().orEmpty()
            } finally {
                // The instance is closed only after the rows are mapped, since Realm objects
                // cannot be read once their instance is closed.
                instance.close()
            }
        }
}
