package ru.garrotor.fedfeaturemenu.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.view.BaseLifecycleAwareViewController

import unnamed.AccountState
import unnamed.ReservationEventAction
import unnamed.MenuState
import unnamed.MenuStore
import unnamed.ComponentView

// Класс представления
class MenuItemViewController(
    store: MenuStore,
) : BaseLifecycleAwareViewController<MenuState, AccountState, ComponentView>(
    store = store,
    scheduler = null
) {
    /**
     * Метод, вызывающийся когда компонент в активном состоянии.
     */
    override fun onActive() {
        // A ReservationEventAction is dispatched each time the component becomes active, not just
        // once.
        dispatch(ReservationEventAction)
    }
}
