package unnamed

import io.reactivex.Observable
import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.galnelio.domain.usecase.location.GetLastLocationUseCase

/**
 * The switch-map step of the distance streams (kind 2 the selected parkomat's, 3 the selected
 * terminal's): the fixes of the stream it is given, where a fix carries no coordinates the device's
 * last known location in its place.
 */
class LastLocationMapper(
    private val lastLocationUseCase: GetLastLocationUseCase,
    private val kind: Int
) : (Any?) -> Observable<Any?> {

    override fun invoke(source: Any?): Observable<Any?> =
        RxInterop.observable(source).flatMap { fix ->
            if (fix is MapCoordinates) Observable.just<Any?>(fix)
            else RxInterop.observable(lastLocationUseCase.buildUseCaseSingle().toObservable())
        }
}
