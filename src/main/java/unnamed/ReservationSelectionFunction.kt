package unnamed

import io.reactivex.SingleOnSubscribe
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Mode 0 formats the reservation end of SelectReservationState (whatever the action); any other
 * mode expects FixParkingState with SetConfigAction.
 */
class ReservationSelectionFunction(
    val environment: TimeManager,
    val mode: Int,
) : (Any, Any) -> Any {
    override fun invoke(state: Any, action: Any): Any {
        when (mode) {
            0 -> {
                val selectReservationState = state as SelectReservationState
                // Any action of the store may come while the end waits to be formatted (the
                // timezone arrives as UpdateTimezone, not a ReservationAction), so only the state is
                // read. The end is shown as its time of day (HH:mm) in the reservation's timezone.
                val formatEnd = SingleOnSubscribe<Any> { emitter ->
                    val end = selectReservationState.reservationEnd.dateTimeInZone(selectReservationState.timezone)
                    emitter.onSuccess(FormattedReservationEnd(end.formatTime()))
                }
                return MainThreadSingles.observeOnMain(
                    "mainThread()",
                    ActionSingle2(formatEnd, 0)
                )
            }

            else -> {
                state as FixParkingState
                val parkingAction = action as SetConfigAction
                // The system's time and time zone changes.
                val timeUpdates = environment.currentSystemTimeUpdates()
                // Emits immediately and then every second on the computation scheduler, so the
                // first tick needs no one-second wait.
                val ticks = Observable.interval(0L, 1L, TimeUnit.SECONDS, Schedulers.computation())
                // Time-manager updates and the filtered per-second ticks feed one stream, so
                // either source can trigger the timezone-day mapping.
                val merged = Observable.merge(
                    timeUpdates,
                    MappedObservable(
                        FilteredObservable(ticks, Function1Wrapper(21, MultiActionLambda(environment, parkingAction, 26)), 0),
                        Function1Wrapper(25, ReservationEndFilter(environment, 2)),
                        1
                    )
                )
                val mapped = MappedObservable(
                    MappedObservable(merged, Function1Wrapper(26, TimezoneDayLambda(parkingAction, 0)), 1),
                    Function1Wrapper(27, TimezoneDayLambda(parkingAction, 1)),
                    1
                )
                // Results are delivered on the main thread so subscribers can touch the UI.
                return MainThreadObservables.observeOnMain("mainThread()", mapped)
            }
        }
    }
}
