package unnamed

import io.reactivex.Observable
import ru.galnelio.domain.usecase.mapitem.GetMapBoundsUseCase

/**
 * The bounds of a map region (kind 1, the light map's move): [MapBoundsMapper] computes them with
 * [getMapBoundsUseCase] from the region's [MapParams]; the one result comes as a stream for flatMap.
 */
class BoundsUseCaseLambda(
    private val getMapBoundsUseCase: GetMapBoundsUseCase,
    private val kind: Int
) : (MapParams) -> Observable<Any?> {

    override fun invoke(params: MapParams): Observable<Any?> =
        MapBoundsMapper(getMapBoundsUseCase, 0).invoke(params).toObservable()
}
