package unnamed

import io.reactivex.Observable
import ru.galnelio.domain.usecase.quadkey.ChangeVersionUseCase

/**
 * Kind 21 (the map's congestion stream): a change of the congestion flag bumps the map tiles'
 * version code (so the tiles are asked anew) and then tells the map the new flag.
 */
class VersionLambda(@JvmField val useCase: ChangeVersionUseCase, @JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val congestionEnabled = p1 as Boolean
        return RxInterop.completable(useCase.changeVersion())
            .andThen(Observable.just<Any>(CongestionVisibilityChanged(congestionEnabled)))
    }
}
