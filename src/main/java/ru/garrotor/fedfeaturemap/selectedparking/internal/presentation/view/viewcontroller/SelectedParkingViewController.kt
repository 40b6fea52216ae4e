package ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.view.viewcontroller

import ru.galnelio.corepresentation.unidirectional.view.BaseLifecycleAwareViewController

import unnamed.ActionsDispatcher
import unnamed.AdapterAction
import unnamed.AdapterItemClickListenerAction
import unnamed.ComponentView
import unnamed.DelegatingCallback
import unnamed.DraggableListenersModificator
import unnamed.GetUserHistoryAction
import unnamed.Callback
import unnamed.ClickEventsSubject
import unnamed.SelectedParkingStore
import unnamed.SelectedParkingAction
import unnamed.SelectedParkingState

/**
 * ViewController для связи view-слоя со store выбранной парковки.
 * @property store Store для текущей фичи.
 * @property draggableListenersModificator Модификатор слушателей перетаскивания панели
 * @property actionSource Источник action, подключаемый к слушателям перетаскивания
 */
internal class SelectedParkingViewController(
    store: SelectedParkingStore,
    private val draggableListenersModificator: DraggableListenersModificator,
    private val actionSource: ClickEventsSubject,
    clickListener: DelegatingCallback
) : BaseLifecycleAwareViewController<SelectedParkingState, AdapterAction, ComponentView>(
    store,
    null
), Callback {

    /**
     * The controller registers itself at construction, so click callbacks reach dispatch as soon
     * as the object exists.
     */
    init {
        clickListener.delegate = this
    }

    /**
     * Подключает источник action к слушателям перетаскивания и отправляет [GetUserHistoryAction]
     */
    override fun onActive() {
        // The relay is attached to the drag listeners before the history request is dispatched.
        draggableListenersModificator.addListener(actionSource)
        dispatch(GetUserHistoryAction)
    }

    /**
     * The clicked view and item id travel together in one AdapterItemClickListenerAction.
     */
    override fun onItemClick(itemView: Any?, id: String) {
        dispatch(
            AdapterItemClickListenerAction(
                id = id,
                params = itemView
            )
        )
    }

    /**
     * A pay-button click takes the same path as a list item click, so the store sees a single
     * action type for both.
     */
    override fun onClick(itemView: Any?) {
        onItemClick(itemView, "")
    }
}
