package unnamed

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Mode 0 handles BuySubscriptionAction on SelectReservationState; any other mode expects
 * ParkingState with SetConfigAction.
 */
class ReservationSelectionFunction(
    val environment: TimeManager,
    val mode: Int,
) : (Any, Any) -> Any {
    override fun invoke(state: Any, action: Any): Any {
        when (mode) {
            0 -> {
                val selectReservationState = state as SelectReservationState
                action as BuySubscriptionAction
                return MainThreadSingles.observeOnMain(
                    "mainThread()",
                    ActionSingle2(ActionHandler(selectReservationState, environment, 3), 0)
                )
            }

            else -> {
                state as ParkingState
                val parkingAction = action as ParkingAction
                parkingAction as SetConfigAction
                // This cast requires the injected TimeManager to be DefaultTimeManager, otherwise
                // it throws ClassCastException.
                val timeUpdates = (environment as DefaultTimeManager).timeUpdates()
                // Emits immediately and then every second on the computation scheduler, so the
                // first tick needs no one-second wait.
                val ticks = RxObservable.interval(0L, 1L, TimeUnit.SECONDS, Schedulers.computation())
                // Time-manager updates and the filtered per-second ticks feed one stream, so
                // either source can trigger the timezone-day mapping.
                val merged = RxObservable.merge(
                    timeUpdates,
                    MappedObservable(
                        CallbackObservable(ticks, Function1Wrapper(21, MultiActionLambda(environment, parkingAction, 26)), 0),
                        PayOutputFunctionF(25, ReservationEndFilter(environment, 2)),
                        1
                    )
                )
                val mapped = MappedObservable(
                    MappedObservable(merged, PayOutputFunctionF(26, TimezoneDayLambda(parkingAction, 0)), 1),
                    PayOutputFunctionF(27, TimezoneDayLambda(parkingAction, 1)),
                    1
                )
                // Results are delivered on the main thread so subscribers can touch the UI.
                return MainThreadObservables.observeOnMain("mainThread()", mapped)
            }
        }
    }
}
