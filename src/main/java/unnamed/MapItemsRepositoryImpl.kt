package unnamed

import ru.galnelio.data.mapper.mapitem.MapItemRealmToMapItemMapper
import ru.galnelio.data.repositoryimpl.mapitem.MapItemToGeoJsonMapper

/**
 * The map items (clusters and objects, `MapItemRealm`) and the GeoJSON layers (`GeoJsonRealm`) of
 * each city, kept in Realm through [realmProvider] and read through [dataProvider] with [mapper];
 * [mapItemToGeoJsonMapper] turns map items into the GeoJSON that the map draws.
 */
class MapItemsRepositoryImpl(
    val dataProvider: EntityProviderWrapper,
    val realmProvider: LocalService,
    val mapper: MapItemRealmToMapItemMapper,
    val mapItemToGeoJsonMapper: MapItemToGeoJsonMapper,
    val cityLocalRepository: CityLocalRepository
) : MapItemsRepository {

    /** [realmProvider] under the names that the map item writers use. */
    val dataSource: LocalService
        get() = realmProvider
    val realmDataSource: LocalService
        get() = realmProvider

    /** The id of the authorized city, whose items are read. */
    val authorizedCityId: String
        get() = cityLocalRepository.authorizedCityId.orEmpty()
}
