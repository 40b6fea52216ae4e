/*
 * Turns a list of map items into a chain of source objects built from the parts of
 * UpdateGeoJsonUseCase, and returns that chain. Variant 0 starts from the local config source and
 * maps it, handles it and wraps it, then combines it with a handler that holds the items. Any
 * other variant runs the version change first and then saves the converted GeoJSON through the
 * repository's Realm data source.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.galnelio.data.model.geojson.GeoJsonRealm
import ru.galnelio.domain.usecase.geojson.UpdateGeoJsonUseCase

// Two map-item handlers of UpdateGeoJsonUseCase; variant selects which one runs.
class MapItemsToGeoJsonFunction(
    private val updateGeoJsonUseCase: UpdateGeoJsonUseCase,
    private val variant: Int
): Lambda<Any>(1), (List<*>) -> Any {
    /**
     * This is a plain cast and makes no copy, so MapItemsLambda gets the same list object the
     * caller passed.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> mutableItems(items: List<*>): MutableList<T> = items as MutableList<T>

    override fun invoke(mapItems: List<*>): Any {
        // Only 0 picks the config path, so 1, 2 and -1 all take the save path.
        return when (variant) {
            0 -> {
                val configSource = updateGeoJsonUseCase.getConfigLocalUseCase.buildUseCase()
                val configMapper = FunctionAdapter(21, ConfigLambdas.configMapper)
                val mapped = MappedSource(configSource, configMapper, 0)
                val configHandler = FunctionWrapper(16, ConfigLambdas.configHandler)
                val chained = ChainedSource(mapped, configHandler, 1)
                val wrapped = WrappedSource(chained)
                val itemsLambda = MapItemsLambda(mutableItems(mapItems), 2)
                val itemsHandler = FunctionWrapper(17, itemsLambda)
                CombinedSource(wrapped, itemsHandler, 1)
            }
            else -> {
                val versionChange = updateGeoJsonUseCase.changeVersionUseCase.buildUseCase()
                // The concrete implementation is needed here to reach its mapper and its realm
                // data source.
                val repository = updateGeoJsonUseCase.mapItemsRepository as MapItemsRepositoryImpl
                // The conversion runs during invoke itself, before the chain below is built.
                val geoJson = repository.mapItemToGeoJsonMapper.convertMapItems(mapItems)
                val repositoryAction = GeoJsonRepositoryAction(repository, 0)
                val realmDataSource = repository.realmDataSource as RealmDataSource
                // The repository action on GeoJsonRealm comes first, and the insert of the
                // converted JSON follows it.
                val saveGeoJson = realmDataSource.execute(GeoJsonRealm::class.java, repositoryAction)
                    .andThen(realmDataSource.insertJson(GeoJsonRealm::class.java, geoJson))
                val completionAction = GeoJsonRepositoryAction(repository, 0)
                val callback = DefaultCallbacks.noOp
                // The version change is put ahead of the save, and the hook pairs a no-op callback
                // with a second repository action.
                versionChange.andThen(HookedSource(saveGeoJson, callback, completionAction))
            }
        }
    }
}
