/*
 * Kotlin function objects that act as two-argument callbacks: the integer kind fixed at
 * construction picks the behaviour. Most kinds test a state and an incoming action and return a
 * Boolean. Kinds 8 and 15 merge loaded parking data with a Config into one loaded action, and
 * kinds 11, 13, 18 and 20 wrap the action in an EmitterSourceCreate. invoke first routes by kind
 * to a helper for one state type, and that helper switches on kind again, so a kind must appear in
 * both places to get its own behaviour.
 */
package unnamed

import ru.galnelio.domain.entity.comparking.ComParking
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.location.LocationPermissionStatus
import ru.galnelio.domain.entity.parking.Parking

/**
 * kind carries no other state, so one shared instance per kind in the companion serves every
 * caller. A kind matched by no branch reaches filterAction's else and behaves like kind 29.
 */
internal class ActionFilterLambda2(private val kind: Int) : Function2<Any?, Any?, Any?> {
    companion object {
        @JvmField val startFilter = ActionFilterLambda2(0)
        @JvmField val permissionFilter = ActionFilterLambda2(1)
        @JvmField val permissionStatusFilter = ActionFilterLambda2(2)
        @JvmField val mapObjectClickFilter = ActionFilterLambda2(3)
        @JvmField val openSettingsFilter = ActionFilterLambda2(4)
        @JvmField val searchClickFilter = ActionFilterLambda2(5)
        @JvmField val emptyQueryFilter = ActionFilterLambda2(6)
        @JvmField val loadParkingFilter = ActionFilterLambda2(7)
        @JvmField val parkingDataCombiner = ActionFilterLambda2(8)
        @JvmField val refreshParkingFilter = ActionFilterLambda2(9)
        @JvmField val adapterItemClickFilter = ActionFilterLambda2(10)
        @JvmField val adapterItemClickHandler = ActionFilterLambda2(11)
        @JvmField val parkingIdDiffFilter = ActionFilterLambda2(12)
        @JvmField val parkingIdDiffHandler = ActionFilterLambda2(13)
        @JvmField val loadParkingLiteFilter = ActionFilterLambda2(14)
        @JvmField val parkingLiteDataCombiner = ActionFilterLambda2(15)
        @JvmField val refreshParkingLiteFilter = ActionFilterLambda2(16)
        @JvmField val liteAdapterItemClickFilter = ActionFilterLambda2(17)
        @JvmField val adapterItemClickEffect = ActionFilterLambda2(18)
        @JvmField val selectedParkingLiteEventFilter = ActionFilterLambda2(19)
        @JvmField val selectedParkingLiteEventEffect = ActionFilterLambda2(20)
        @JvmField val parkomatDataLoadedFilter = ActionFilterLambda2(21)
        @JvmField val setParkomatIdFilter = ActionFilterLambda2(22)
        @JvmField val parkomatNoneFilter = ActionFilterLambda2(23)
        /** The terminal is loaded by the id that its panel is given (kind 25). */
        @JvmField val attachSelectedTerminalActionFilter = ActionFilterLambda2(25)
        /** The distance to the terminal is worked out once the terminal is loaded (kind 24). */
        @JvmField val distanceActionFilter = ActionFilterLambda2(24)
        @JvmField val terminalNoneFilter = ActionFilterLambda2(26)
        @JvmField val IS_ERROR = ActionFilterLambda2(27)
        @JvmField val IS_OPEN_RENEWAL_RESERVATION = ActionFilterLambda2(28)
        @JvmField val reservationDataLoadedFilter = ActionFilterLambda2(29)
        @JvmField val IS_RESERVATION_FINISHED = ActionFilterLambda2(30)
        @JvmField val updateTimezoneFilter = ActionFilterLambda2(31)
        /** The full parking panel's pay button was clicked (its controller sends the click with an empty id). */
        @JvmField val buttonClicksFilter = ActionFilterLambda2(32)
        /** No action of the terminal panel closes it from inside: the host closes it (kind 26). */
        @JvmField val closeSelectedTerminalPanelActionFilter = terminalNoneFilter
    }

    /**
     * The return type is Any? because branches return Booleans, actions or emitter sources. Each
     * cast assumes the caller passes the types that belong to the kind; otherwise a
     * ClassCastException is thrown.
     */
    override fun invoke(p1: Any?, p2: Any?) = when (kind) {
        0, 1, 2, 3, 4, 5, 6 -> filterState(p1 as MapState2, p2)
        // Kind 32 is routed with the full parking kinds because it also reads an AdapterAction
        // against SelectedParkingState.
        7, 9, 10, 12, 32 -> filterSideEffectState(p1 as SelectedParkingState, p2 as AdapterAction)
        // p1 is a pair of Parking and ComParking, and p2 is the Config whose feedback flag is
        // copied into the result.
        8 -> run {
            val state = p1 as Pair<*, *>
            val action = p2 as Config

            val parking = state.first as Parking
            // An id of -1 marks an absent ComParking: for example, a ComParking with id -1 yields
            // ParkingDataLoaded with comParking = null.
            val comParking = (state.second as ComParking).let {
                if (it.id != -1) it else null
            }

            ParkingDataLoaded(
                parking = parking,
                comParking = comParking,
                isShowFeedBack = action.features.isFeedback
            )
        }
        11, 13 -> createSideEffect(p1 as SelectedParkingState, p2 as AdapterAction)
        14, 16, 17, 19 -> filterEffectState(p1 as SelectedParkingLiteState, p2 as AdapterAction)
        // Kind 15 is the lite counterpart of kind 8: a single Parking with no ComParking.
        15 -> { val state = p1 as Parking
            val action = p2 as Config
            ParkingLiteDataLoaded(state, action.features.isFeedback)
        }

        18, 20 -> createEffect(p1 as SelectedParkingLiteState, p2 as AdapterAction)
        // filterEvent sends kind 23 to its else branch, so parkomatNoneFilter rejects every
        // action.
        21, 22, 23 -> filterEvent(p1 as SelectedParkomatState, p2 as SelectedParkomatAction)
        // Kind 26 reaches filterCommand's else branch and rejects every command, so
        // terminalNoneFilter and the alias that shares its instance never pass anything.
        24, 25, 26 -> filterCommand(p1 as SelectedTerminalState, p2 as TerminalAction)
        // The nearest-reservation panel reads the city's timezone each time it becomes active.
        31 -> p2 is NearestReservationAction.OnActive
        else -> filterAction(p1 as SelectReservationState, p2 as ReservationAction)
    }

    /**
     * Kind 6 ignores the action and passes only while the query is empty. Kind 2 passes any action
     * while the permission status is still UNDEFINED.
     */
    private fun filterState(state: MapState2, action: Any?) = when (kind) {
        0 -> action is TimerFinishedEvent
        // A location update passes only once map coordinates are known. With mapCoordinates null,
        // every LocationState is dropped.
        1 -> action is LocationState && state.mapCoordinates != null
        2 -> state.locationPermissionStatus == LocationPermissionStatus.UNDEFINED ||
                action is LocationPermissionResult || action is LocationState

        3 -> action is ClickedMapObject
        4 -> action is ClickedEnableLocationText
        5 -> action is ClickedSearch
        else -> state.query.isEmpty()
    }

    /**
     * Kind 12 is the else branch: an event passes only when its id differs from the current
     * parking. With no parking loaded, null differs from any id, so every event passes.
     */
    private fun filterSideEffectState(state: SelectedParkingState, action: AdapterAction) = when (kind) {
        7 -> action is LoadParking
        9 -> action is RefreshParking || action is UpdateParking || action is ReloadParking
        10 -> action is AdapterItemClickListenerAction
        // A click with an empty id passes both kind 10 and kind 32. Kind 32 only narrows kind 10.
        32 -> action is AdapterItemClickListenerAction && action.id.isEmpty()
        else -> action is SelectedParkingEvent && state.parking?.id != action.id
    }

    /**
     * Kind 11 passes 0 to ActionEmitter3 and kind 13 passes 1, each with the same second argument
     * 0 to EmitterSourceCreate.
     */
    private fun createSideEffect(state: SelectedParkingState, action: AdapterAction) =
        if (kind == 11) {
            // This cast makes kind 11 throw on any action other than an item click before an
            // emitter is built.
            action as AdapterItemClickListenerAction
            EmitterSourceCreate(ActionEmitter3(action, 0), 0)
        } else {
            EmitterSourceCreate(ActionEmitter3(action, 1), 0)
        }

    /**
     * Kind 29 and any unlisted kind fall to else.
     */
    private fun filterAction(state: SelectReservationState, action: ReservationAction) = when (kind) {
        // Kind 30: a timeLeft of 0 or -5 passes, while 1 does not.
        27 -> action is FailureOutcome
        28 -> action is OpenRenewalReservation
        // The reservation's timer has run out.
        30 -> action is TimerUpdateAction && action.timeLeft <= 0L
        else -> action is ReservationDataLoaded
    }

    /**
     * Lite counterpart of filterSideEffectState. Kind 19 compares the event's parkingId and
     * likewise passes every event while no parking is loaded.
     */
    private fun filterEffectState(state: SelectedParkingLiteState, action: AdapterAction) = when(kind) {
        14 -> action is LoadParkingLite
        16 -> action is RefreshParkingLite || action is UpdateParkingLite
        17 -> action is AdapterItemClickAction
        else -> action is SelectedParkingLiteEvent && state.parking?.id != action.parkingId
    }

    /**
     * Kind 18 casts to AdapterItemClickAction and passes 0 to ActionEmitterSubscriber; kind 20
     * accepts any action and passes 1.
     */
    private fun createEffect(state: SelectedParkingLiteState, action: AdapterAction) = if (kind == 18) {
        action as AdapterItemClickAction
        EmitterSourceCreate(ActionEmitterSubscriber(action, 0), 0)
    } else {
        EmitterSourceCreate(ActionEmitterSubscriber(action, 1), 0)
    }

    private fun filterEvent(state: SelectedParkomatState, action: SelectedParkomatAction) = when (kind) {
        21 -> action is ParkomatDataLoaded
        22 -> action is SetParkomatId
        else -> false
    }

    private fun filterCommand(state: SelectedTerminalState, command: TerminalAction) = when(kind) {
        24 -> command is TerminalDataLoaded
        25 -> command is SetTerminalId
        else -> false
    }
}
