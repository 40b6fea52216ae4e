package unnamed

import io.reactivex.Observable
import io.realm.RealmQuery
import ru.galnelio.data.mapper.mapitem.GeoJsonRealmToFeatureMapper
import ru.galnelio.data.mapper.mapitem.MapItemRealmToMapItemMapper
import ru.galnelio.data.model.geojson.GeoJsonRealm
import ru.galnelio.data.repositoryimpl.mapitem.MapItemParkingToJsonObjectMapper
import ru.galnelio.data.repositoryimpl.mapitem.MapItemToGeoJsonMapper
import ru.galnelio.domain.usecase.mapitem.GetHandicappedFilterUseCase

/**
 * The stored map objects (GeoJsonRealm) that the map search looks through: [searchTypeState] holds
 * the type of object the user searches for, [handicappedFilter] tells whether only the places with
 * spaces for the disabled are kept, and the found objects go to the map as GeoJSON features.
 */
class MapItemRepositoryImpl(
    entityProviderWrapper: EntityProviderWrapper,
    localService: LocalService,
    mapItemRealmMapper: MapItemRealmToMapItemMapper,
    mapItemParkingMapper: MapItemParkingToJsonObjectMapper,
    mapItemGeoJsonMapper: MapItemToGeoJsonMapper,
    val geoJsonFeatureMapper: GeoJsonRealmToFeatureMapper,
    cityLocalRepository: CityRepository,
    val handicappedFilter: GetHandicappedFilterUseCase,
    val searchTypeState: SearchQueryRepository
) {

    /** The local database the map objects are kept in (the Realm one). */
    val database: LocalService = localService

    /** The GeoJSON features of the objects that [query] finds, as one list. */
    @Suppress("UNCHECKED_CAST")
    fun observeQuery(query: RealmQuery<*>): Observable<List<String>> =
        Observable.fromCallable { geoJsonFeatureMapper.mapToFeatures(query.findAll() as List<GeoJsonRealm>) }
}
