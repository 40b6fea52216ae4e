package unnamed

import ru.galnelio.domain.usecase.geojson.UpdateGeoJsonUseCase
import ru.galnelio.domain.usecase.mapitem.ClearMapCacheUseCase

/**
 * The second step of a forced map refresh ([GeoJsonUpdateFactory]), run with the version code that
 * [VersionCodeCheck] read: the map cache is cleared, the GeoJSON layers are built anew, then the
 * store is told: [variant] 0 the map screen (its tiles are refreshed), any other the light map.
 */
class GeoJsonUpdate(
    private val clearMapCacheUseCase: ClearMapCacheUseCase,
    private val updateGeoJsonUseCase: UpdateGeoJsonUseCase,
    private val variant: Int
) : (Any?) -> Single<Any> {

    override fun invoke(versionCode: Any?): Single<Any> {
        val done: Any = if (variant == 0) DefaultSingleton2.INSTANCE else MapLiteUpdateAction
        return clearMapCacheUseCase.buildUseCaseCompletable()
            .andThen(updateGeoJsonUseCase.buildUseCase())
            .toSingleDefault(done)
    }
}
