package unnamed

import io.reactivex.Observable
import ru.galnelio.domain.usecase.location.GetLocationUseCase

/**
 * The nearest panel's polling step (kind 1): on each tick, the next fix of the live location, so
 * that every poll asks for one current location and lets the updates go.
 */
class LocationRequestLambda(
    private val locationUseCase: GetLocationUseCase,
    private val kind: Int
) : (Any?) -> Observable<Any?> {

    override fun invoke(tick: Any?): Observable<Any?> =
        RxInterop.observable(locationUseCase.buildUseCaseObservable()).take(1)
}
