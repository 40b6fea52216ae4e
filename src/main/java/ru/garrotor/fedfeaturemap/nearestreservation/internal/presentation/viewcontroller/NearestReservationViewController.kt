/*
 * Turns lifecycle changes and user clicks into NearestReservationAction values and passes each one
 * to the store through the base class's dispatch. While the controller is active, actionSource is
 * registered with draggableListenersModificator. onActive attaches it before sending OnActive, and
 * onInactive detaches it without dispatching anything.
 */
package ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.viewcontroller

import android.view.View
import ru.galnelio.corepresentation.unidirectional.view.BaseLifecycleAwareViewController
import ru.galnelio.domain.usecase.account.GetAccountContextUseCase
import unnamed.ClickEventsSubject
import unnamed.DraggableListenersModificator
import unnamed.HasId
import unnamed.ItemClickListener
import unnamed.NearestReservationAction
import unnamed.NearestReservationState
import unnamed.NearestReservationStore
import unnamed.NearestReservationView

class NearestReservationViewController(
    store: NearestReservationStore,
    private val draggableListenersModificator: DraggableListenersModificator,
    private val actionSource: ClickEventsSubject,
    val getAccountContextUseCase: GetAccountContextUseCase
) : BaseLifecycleAwareViewController<NearestReservationState, NearestReservationAction, NearestReservationView>(store, null),
    ItemClickListener {

    override fun onActive() {
        draggableListenersModificator.addListener(actionSource)
        dispatch(NearestReservationAction.OnActive)
    }

    /**
     * Undoes the registration made in onActive, so each active period adds actionSource once and
     * removes it once.
     */
    override fun onInactive() {
        draggableListenersModificator.removeListener(actionSource)
    }

  /**
   * Only the item reaches the action; the clicked view is not used.
   */
  override fun onItemClick(item: HasId, view: View) {
        dispatch(NearestReservationAction.OnItemClick(item))
    }

    fun onMenuClick() = dispatch(NearestReservationAction.OnMenuClick)

    fun onVehiclesClick() = dispatch(NearestReservationAction.OnVehiclesClick)

    fun onClosePermissionsClick() = dispatch(NearestReservationAction.OnClosePermissionsClick)

}
