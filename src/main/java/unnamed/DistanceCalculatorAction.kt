/*
 * Turns location updates into distance updates for a selected parkomat when caseIndex is 0, or for
 * a terminal for any other value. Each invocation first casts the state and the action. It then
 * merges the live location stream with the last known location, maps and switches over the result,
 * filters and debounces the distances, and turns each one into a follow-up action through
 * MultiActionLambda with the DistanceCalculator. The result is delivered on the main thread. Both
 * branches build the same chain; they differ only in their lambdas and in which action is carried
 * along.
 */
package unnamed

import java.util.concurrent.TimeUnit

import ru.galnelio.domain.usecase.location.GetLastLocationUseCase
import ru.galnelio.domain.usecase.location.GetLocationUseCase

internal class DistanceCalculatorAction : Function2<Any?, Any?, Any?> {

    /**
     * Set once at construction; it picks the parkomat chain or the terminal chain on every invoke.
     */
    private val caseIndex: Int

    private val locationUseCase: GetLocationUseCase
    private val lastLocationUseCase: GetLastLocationUseCase
    private val locationSource: DistanceCalculator

    constructor(
        locationUseCase: GetLocationUseCase,
        lastLocationUseCase: GetLastLocationUseCase,
        locationSource: DistanceCalculator,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        this.locationUseCase = locationUseCase
        this.lastLocationUseCase = lastLocationUseCase
        this.locationSource = locationSource
    }

    // merges live and last known locations into distance updates for the selected item
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                p1 as SelectedParkomatState
                val action = p2 as ParkomatAction
                // An InitSelectedParkomatAction supplies its parkomat directly. Any other action
                // must be a TemporarySelectedParkomatAction, or the cast throws
                // ClassCastException.
                val parkomat = (action as? SelectedParkomatAction.InitSelectedParkomatAction)?.parkomat
                    ?: (action as SelectedParkomatAction.TemporarySelectedParkomatAction).parkomat
                val locations = locationUseCase.buildUseCaseObservable()
                val lastLocation = lastLocationUseCase.buildUseCaseSingle()
                // merge emits from both sources as items arrive, so the last known location can be
                // used before the live stream gives its first fix.
                val merged = Observable.merge(
                    locations,
                    MaybeFilter(lastLocation, LambdaFilter(29, DistanceLambdas.parkomatLastLocation), 1)
                        .toObservable()
                )
                val mapped = ObservableOperator(merged, FunctionWrapper(8, DistanceLambdas.parkomatLocation), 3)
                // Each mapped location is switched into the stream that LastLocationMapper builds
                // for it, and a newer location cancels the stream of the one before.
                val switched = mapped.switchMapWith(FunctionWrapper(9, LastLocationMapper(lastLocationUseCase, 2)))
                val distances = ObservableFilter(
                    switched,
                    LambdaAdapter(0, DistanceLambdas.parkomatDistanceCheck),
                    0
                )
                // debounce passes a distance only after one minute with no newer one. While
                // updates keep coming more often than that, nothing reaches the updates step.
                val debounced = ObservableOperator(distances, FunctionWrapper(10, DistanceLambdas.parkomatDistance), 1)
                    .debounce(1L, TimeUnit.MINUTES)
                // The ParkomatDataLoaded for the selected parkomat is built once, here, and
                // MultiActionLambda reuses it for every distance.
                val updates = ObservableOperator(
                    debounced,
                    FunctionWrapper(11, MultiActionLambda(locationSource, ParkomatDataLoaded(parkomat), 6)),
                    1
                )
                return RxSchedulers.observeOnMainThread("mainThread()", updates)
            }

            else -> {
                // Both casts must succeed: the state must be a SelectedTerminalState and the
                // action a TerminalDataLoaded.
                p1 as SelectedTerminalState
                val action = p2 as TerminalAction
                action as TerminalDataLoaded
                val locations = locationUseCase.buildUseCaseObservable()
                val lastLocation = lastLocationUseCase.buildUseCaseSingle()
                val merged = Observable.merge(
                    locations,
                    MaybeFilter(lastLocation, LambdaAdapter(2, DistanceLambdas.terminalLastLocation), 1)
                        .toObservable()
                )
                val mapped = ObservableOperator(merged, FunctionWrapper(15, DistanceLambdas.terminalLocation), 3)
                val switched = mapped.switchMapWith(FunctionWrapper(16, LastLocationMapper(lastLocationUseCase, 3)))
                val distances = ObservableFilter(
                    switched,
                    LambdaAdapter(3, DistanceLambdas.terminalDistanceCheck),
                    0
                )
                val debounced = ObservableOperator(distances, FunctionWrapper(17, DistanceLambdas.terminalDistance), 1)
                    .debounce(1L, TimeUnit.MINUTES)
                // Unlike the parkomat branch, this passes on the incoming TerminalDataLoaded
                // itself instead of building a new action.
                val updates = ObservableOperator(
                    debounced,
                    FunctionWrapper(18, MultiActionLambda(locationSource, action, 7)),
                    1
                )
                return RxSchedulers.observeOnMainThread("mainThread()", updates)
            }
        }
    }
}

/** switchMap: each item becomes the stream that [fn] makes of it; only the latest stream's items pass. */
private fun Observable<*>.switchMapWith(fn: Any?): Observable<Any?> =
    RxInterop.observable(this).switchMap { RxInterop.observable(RxInterop.call(fn, it)) }
