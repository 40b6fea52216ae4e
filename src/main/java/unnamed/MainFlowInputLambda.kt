/*
 * Sends argument into one of the fragment's input streams, chosen by id: 0 and 1 emit a
 * SelectedParkingEvent to selectedParkingInput, while 2 and any other id emit a SetAmountAction to
 * selectReservationInput, each input first cast to its Impl class.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.garrotor.fedfeaturemap.main.internal.view.MainFlowFragment

class MainFlowInputLambda(
    val fragment: MainFlowFragment,
    val argument: Int,
    val id: Int,
) : Lambda<Unit>(0),
    Function0<Unit> {

    override fun invoke(): Unit {
        when (this.id) {
            0 -> (fragment.selectedParkingInput as SelectedParkingInputImpl).actions.onNext(SelectedParkingEvent(argument))
            1 -> (fragment.selectedParkingInput as SelectedParkingInputImpl).actions.onNext(SelectedParkingEvent(argument))
            2 -> (fragment.selectReservationInput as SelectReservationInputImpl).actions.onNext(SetAmountAction(argument))
            else -> (fragment.selectReservationInput as SelectReservationInputImpl).actions.onNext(SetAmountAction(argument))
        }
    }
}
