package unnamed

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.garrotor.fedfeaturemap.map.internal.domain.GetMapItemUseCase
import ru.galnelio.domain.entity.mapitem.MapBounds
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.mapitem.GetHandicappedFilterUseCase
import ru.galnelio.domain.usecase.mapitem.GetMapBoundsUseCase
import ru.galnelio.domain.usecase.settings.GetShowCongestionUseCase

/**
 * The full map's item loading (kind 6, [MapItemsInitializer]), the twin of the light map's
 * EffectDispatcher 4: on a camera move ([VisibleRegionChange]) the bounds of the visible region are
 * computed, the items are loaded for them, the checked categories and the zoom
 * (MultiActionLambda 2, which ends with the handicapped filter), and come back as [MapItemsState2]
 * with the selected object's id. The config and congestion use cases are taken as the worker's
 * dependencies; the load itself does not read them (the congestion layer has its own source,
 * CongestionVisibilityActionSource).
 */
class IntentedBindingFactory(
    private val getMapBoundsUseCase: GetMapBoundsUseCase,
    private val getMapItemUseCase: GetMapItemUseCase,
    private val getConfigLocalUseCase: GetConfigLocalUseCase,
    private val getShowCongestionUseCase: GetShowCongestionUseCase,
    private val getHandicappedFilterUseCase: GetHandicappedFilterUseCase,
    private val kind: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(state: Any?, action: Any?): Any? {
        val move = action as VisibleRegionChange
        val visibleRegionWithZoom = move.visibleRegionWithZoom
        val selection = move.selectedMapObject ?: (state as MapState).selectedMapObject
        val selectedId: Int? = selection?.selectedMapObjectId
        val loader = MultiActionLambda(getMapItemUseCase, getHandicappedFilterUseCase, 2)
        return Observable.fromCallable(RegionLambda(visibleRegionWithZoom, 1))
            .flatMap { params -> BoundsUseCaseLambda(getMapBoundsUseCase, 1).invoke(params) }
            .subscribeOn(Schedulers.computation())
            .map { bounds ->
                MapItemsParams(
                    bounds as MapBounds,
                    move.currentCategoryIds,
                    visibleRegionWithZoom.zoom,
                    visibleRegionWithZoom.zoom.toInt()
                )
            }
            .flatMap { params -> RxInterop.observable(loader.loadMapItems(params)) }
            .map { items -> ResultMapperLambda2(0, selectedId).invoke(items) }
    }
}
