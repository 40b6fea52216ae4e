/*
 * Invoking it pushes a SelectedParkingLiteEvent with the parking id into the subject of the
 * fragment's selected parking input.
 */
package unnamed

import ru.garrotor.fedfeaturemap.maplite.internal.presentation.view.MapLiteFragment

class ParkingLiteSelectionAction(private val fragment: MapLiteFragment, private val parkingId: Int, private val caseIndex: Int) : () -> Unit {
    override fun invoke() {
        select()
    }

    /**
     * Both branches do the same, so caseIndex does not change the result.
     */
    private fun select() = when (this.caseIndex) {
        0 -> (fragment.selectedParkingLiteInput as ScreenSubjectViewModel).subject.onNext(SelectedParkingLiteEvent(this.parkingId))
        else -> (fragment.selectedParkingLiteInput as ScreenSubjectViewModel).subject.onNext(SelectedParkingLiteEvent(this.parkingId))
    }
}
