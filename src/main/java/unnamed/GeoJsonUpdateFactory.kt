/*
 * Builds, for a given state and action, a FlatMappedSingle that chains a CallableSingle over
 * VersionCodeCheck into a GeoJsonUpdate wrapped in MapFunctionAdapter. The variant fixed at
 * construction decides which state and action types are expected. An argument of the wrong type
 * throws ClassCastException at the cast.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import ru.galnelio.domain.usecase.geojson.UpdateGeoJsonUseCase
import ru.galnelio.domain.usecase.mapitem.ClearMapCacheUseCase
import ru.galnelio.domain.usecase.quadkey.GetVersionCodeUseCase

class GeoJsonUpdateFactory(
    private val getVersionCodeUseCase: GetVersionCodeUseCase,
    private val clearMapCacheUseCase: ClearMapCacheUseCase,
    private val updateGeoJsonUseCase: UpdateGeoJsonUseCase,
    private val variant: Int
) : Lambda<Any>(2), Function2<Any, Any, Any> {

    override fun invoke(state: Any, action: Any): Any {
        // Only variant 0 takes the full-map branch; every other value, not just 1, expects the
        // lite types.
        return when (variant) {
            0 -> {
                state as MapState
                action as MapAction
                // Checks the stored version code, then clears the cache and updates the GeoJSON
                val versionCheck = CallableSingle(VersionCodeCheck(getVersionCodeUseCase, 0), 2)
                val update = GeoJsonUpdate(clearMapCacheUseCase, updateGeoJsonUseCase, 0)
                FlatMappedSingle(versionCheck, MapFunctionAdapter(7, update), 0)
            }
            else -> {
                state as MapLiteState
                action as MapLiteAction
                // Apart from the expected types, this branch differs only in variant 1 for both
                // steps and 0 instead of 7 for the adapter.
                val versionCheck = CallableSingle(VersionCodeCheck(getVersionCodeUseCase, 1), 2)
                val update = GeoJsonUpdate(clearMapCacheUseCase, updateGeoJsonUseCase, 1)
                FlatMappedSingle(versionCheck, MapFunctionAdapter(0, update), 0)
            }
        }
    }
}
