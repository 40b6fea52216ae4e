/*
 * Builds the reactive work for one city's map sync from the use case's repositories, with the
 * variant choosing the step. In variant 0 the received map items yield one cluster item, which is
 * serialized to JSON and replaces the city's stored cluster rows. The app version is then changed,
 * the sync time stored, and the items' GeoJSON replaces the city's GeoJSON rows, all in that order
 * as one Completable chain. The other variant reads the city's local parkings, parkomats and
 * terminals, takes one result from each, and zips the three into a single value.
 */
package unnamed

import io.realm.RealmQuery
import kotlin.jvm.internal.Lambda
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import ru.galnelio.data.model.geojson.GeoJsonRealm
import ru.galnelio.data.model.mapitem.MapItemRealm
import ru.galnelio.data.model.parking.ParkingRealm
import ru.galnelio.data.model.parkomat.ParkomatRealm
import ru.galnelio.data.model.terminal.TerminalRealm
import ru.galnelio.data.repositoryimpl.geojson.GeoJsonRepositoryImpl
import ru.galnelio.data.repositoryimpl.mapitem.LocationToJsonObjectMapper
import ru.galnelio.data.repositoryimpl.mapitem.MapItemToGeoJsonMapper
import ru.galnelio.data.repositoryimpl.parking.ParkingRepositoryImpl
import ru.galnelio.domain.entity.GeoObject
import ru.galnelio.domain.entity.mapitem.MapItem
import ru.galnelio.domain.entity.mapitem.MapItemType
import ru.galnelio.domain.usecase.mapitem.FedSyncMapItemsUseCase

/**
 * Steps of the map items sync: variant 0 stores the synced map items together with a city cluster item,
 * any other variant loads the local parkings, parkomats and terminals of the city.
 */
class SyncMapItemsLambda(
    val useCase: FedSyncMapItemsUseCase,
    val filter: CityParams,
    val variant: Int
) : Lambda<Any>(1), Function1<Any?, Any> {

    /**
     * Returns a Completable chain for variant 0 and a zipped single for any other variant. The
     * casts on the input throw ClassCastException if the upstream value has another type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any {
        when (variant) {
            0 -> {
                val mapItems = o as List<MapItem>
                val cityId = filter.cityId
                val assetsCity = useCase.cityLocalRepository.getAssetsCity(cityId)
                // This is the fallback position of the cluster: the city's initial map position
                // from assets, or null when the asset city or any link down to it is missing.
                var longitude: Double? = assetsCity?.features?.map?.initialGeoPosition?.longitude
                var latitude: Double? = assetsCity?.features?.map?.initialGeoPosition?.latitude
                var sumLatitude = 0.0
                var sumLongitude = 0.0
                // Summing both coordinates lets the centre be taken as a plain mean. For an empty
                // list both sums stay 0.0, so the division by size below is never reached.
                for (item: GeoObject in mapItems) {
                    sumLongitude += item.longitude
                    sumLatitude += item.latitude
                }
                // The cluster is centered on the items once they have coordinates
                if (sumLatitude != 0.0 && sumLongitude != 0.0) {
                    // Example: items at (lat 55, lon 37) and (57, 39) give sums 112 and 76, so the
                    // cluster sits at lat 56, lon 38.
                    longitude = sumLongitude / mapItems.size
                    latitude = sumLatitude / mapItems.size
                }
                // The cluster's count is the number of items, and for cityId "msk" its id is
                // "mskClusterCity".
                val cluster = MapItem("${cityId}ClusterCity", mapItems.size, longitude, latitude,
                        MapItemType.CLUSTER, 11, cityId)
                // The quad bundles the items, parking id, city id and cluster; the steps below
                // read the cluster, city id and items back out of it.
                val params = ValueQuad(mapItems, filter.parkingId, filter.cityId, cluster)
                val addDiffUseCase = useCase.addMapItemsDiffUseCase
                val clusterItems = ArrayList<MapItem>()
                clusterItems.add(params.fourth as MapItem)
                val clusterCityId = params.third as String?
                val repository = addDiffUseCase.mapItemsRepository as GeoJsonRepositoryImpl
                // Only the one cluster item is serialized, so the array holds exactly one object.
                val array = JSONArray()
                for (item in clusterItems) {
                    val json = JSONObject()
                    try {
                        // Optional fields are written only when present, so their keys are absent
                        // rather than empty in the stored JSON; an empty id is treated like a
                        // missing one.
                        if (item.id != null && item.id != "") {
                            json.put("id", item.id)
                        }
                        // A negative zoom leaves the key out, while the cluster's zoom of 11 is
                        // written.
                        if (item.zoom >= 0) {
                            json.put("zoom", item.zoom)
                        }
                        json.put("latitude", item.latitude)
                        json.put("longitude", item.longitude)
                        if (item.locations != null) {
                            val locations = JSONArray()
                            for (location in item.locations) {
                                if (location != null) {
                                    locations.put(LocationToJsonObjectMapper.toJsonObject(location))
                                }
                            }
                            json.put("locations", locations)
                        }
                        if (item.location != null) {
                            json.put("location", LocationToJsonObjectMapper.toJsonObject(item.location))
                        }
                        if (item.ids != null && item.ids.size > 0) {
                            val ids = JSONArray()
                            for (id: Int? in item.ids) {
                                ids.put(id)
                            }
                            json.put("ids", ids)
                        }
                        // Bounds go in as a flat array in the order minLat, maxLat, minLon,
                        // maxLon, and readers must use the same order.
                        if (item.mapBounds != null) {
                            val mapBounds = item.mapBounds
                            val bounds = JSONArray()
                            if (mapBounds != null) {
                                bounds.put(mapBounds.minLat)
                                bounds.put(mapBounds.maxLat)
                                bounds.put(mapBounds.minLon)
                                bounds.put(mapBounds.maxLon)
                            }
                            json.put("bounds", bounds)
                        }
                        json.put("maxPrice", item.maxPrice)
                        json.put("minPrice", item.minPrice)
                        json.put("type", item.type.toString())
                        json.put("categories", item.categories)
                        // Boxed counts go in as objects: a null one (the cluster's) leaves its key out.
                        json.put("total", item.total as Any?)
                        json.put("freeSpaces", item.freeSpaces as Any?)
                        json.put("spaces", item.spaces as Any?)
                        json.put("cityId", item.cityId)
                        // The primary key joins the city id and the item id, e.g. "msk" and
                        // "mskClusterCity" give "mskmskClusterCity".
                        json.put("primaryKey", "${item.cityId}${item.id}")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    array.put(json)
                }
                // Selects the city's existing cluster rows, so the delete below replaces them
                // instead of adding duplicates on each sync.
                val cityItems = { query: RealmQuery<*> -> query.equalTo("cityId", clusterCityId).equalTo("type", MapItemType.CLUSTER.toString()) }
                val localSource = repository.realmProvider as RealmProvider
                val scheduler = io.reactivex.schedulers.Schedulers.io()
                // The delete must finish before the save starts; andThen enforces that order, and
                // the whole pair subscribes on the IO scheduler.
                val itemsStored = localSource.delete(MapItemRealm::class.java, cityItems)
                        .andThen(localSource.saveArray(MapItemRealm::class.java, array).toCompletable())
                        .subscribeOn(scheduler)
                val callback = io.reactivex.internal.functions.Functions.EMPTY_ACTION
                // doOnError only prints, so the error still propagates and stops the chain before
                // the version change.
                val itemsSaved = itemsStored.doOnComplete(callback).doOnError { it.printStackTrace() }
                        .andThen(addDiffUseCase.changeVersionUseCase.changeVersion())
                // Remember the time of this sync, per city when one is given
                val lastSyncCityId = params.third as String?
                val saveTimeUseCase = addDiffUseCase.saveCurrentTimeInLastSyncParkingUseCase
                val timeProvider = saveTimeUseCase.timeProvider
                val appSettings = saveTimeUseCase.appSettings
                // Without a city id the time is saved through TaskDispatcher. With one, it is
                // written as a string under "key_last_time_sync_parking" with the city id passed
                // along. In both cases the time is read when this chain is built, not when it
                // runs.
                val saveTime = if (lastSyncCityId == null) {
                    val time = timeProvider.currentTime()
                    CompletableFromSource(TaskDispatcher(appSettings as AppSettingsRepository2, time, 10), 1)
                } else {
                    val time = timeProvider.currentTime()
                    Completable.fromAction { (appSettings as AppSettingsRepository2).localStorage.putStringInFile("key_last_time_sync_parking", time.toString(), lastSyncCityId) }
                }
                // The time is recorded only after the items are saved and the version is changed.
                val itemsWithTime = itemsSaved.andThen(saveTime)
                val geoJsonItems = params.first as MutableList<MapItem>
                val geoJsonCityId = params.third as String?
                val geoJson = MapItemToGeoJsonMapper.convertMapItems(geoJsonItems)
                val geoJsonSaved = localSource.delete(GeoJsonRealm::class.java,
                        { query: RealmQuery<*> -> query.equalTo("cityId", geoJsonCityId) })
                        .andThen(localSource.saveArray(GeoJsonRealm::class.java, geoJson).toCompletable())
                // Nothing runs until the returned Completable is subscribed, and GeoJSON errors
                // are printed but still propagate.
                return itemsWithTime.andThen(
                        geoJsonSaved.doOnComplete(callback).doOnError { it.printStackTrace() })
            }
            else -> {
                // The input is only checked by this cast; the results come from local storage.
                o as List<*>
                val parkingRepository = useCase.parkingRepository as ParkingRepositoryImpl
                val parkingCityId = filter.cityId
                // Each of the three reads is limited to the city's rows by the cityId query.
                val parkingList = parkingRepository.dataProvider.getLocalList(ParkingRealm::class.java,
                        { query: RealmQuery<*> -> query.equalTo("cityId", parkingCityId) }, parkingRepository.realmToEntityMapper)
                // Parkings are mapped twice and then reduced to their first emission, whereas
                // parkomats and terminals are mapped again after their first emission is taken.
                val parkings = FirstElementSingle(MappedObservable(
                        MappedObservable(parkingList, ItemFunction(27, MapObjectLambdas.PARKING_ITEMS), 0),
                        ItemFunction(0, MapObjectLambdas.PARKING_RESULT), 1))
                val parkomatRepository = useCase.parkomatRepository as ParkomatRepositoryImpl
                val cityId = filter.cityId
                val parkomatList = parkomatRepository.localDataSource.getLocalList(ParkomatRealm::class.java,
                        { query: RealmQuery<*> -> query.equalTo("cityId", cityId) }, parkomatRepository.realmMapper)
                val parkomats = MappedSingle(FirstElementSingle(
                        MappedObservable(parkomatList, ItemFunction(28, MapObjectLambdas.PARKOMAT_ITEMS), 0)),
                        ItemFunction(1, MapObjectLambdas.PARKOMAT_RESULT), 1)
                val terminalRepository = useCase.terminalRepository as TerminalRepositoryImpl
                val terminalList = terminalRepository.localDataSource.getLocalList(TerminalRealm::class.java,
                        { query: RealmQuery<*> -> query.equalTo("cityId", cityId) }, terminalRepository.realmMapper)
                val terminals = MappedSingle(FirstElementSingle(
                        MappedObservable(terminalList, ItemFunction(29, MapObjectLambdas.TERMINAL_ITEMS), 0)),
                        ItemFunction(2, MapObjectLambdas.TERMINAL_RESULT), 1)
                // zip waits for all three singles and combines their values with ALL_ITEMS; if any
                // of them fails, the result fails.
                return SingleTask.zip(MapObjectLambdas.ALL_ITEMS, parkings, parkomats, terminals)
            }
        }
    }
}
