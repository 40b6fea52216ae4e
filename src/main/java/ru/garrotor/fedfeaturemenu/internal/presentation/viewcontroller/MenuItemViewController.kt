package ru.garrotor.fedfeaturemenu.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.view.BaseLifecycleAwareViewController

import android.content.Intent
import android.net.Uri
import android.view.View

import unnamed.AccountState
import unnamed.ClickAccountAction
import unnamed.ClickChangeCityAction
import unnamed.ReservationEventAction
import unnamed.MenuState
import unnamed.MenuStore
import unnamed.ComponentView

// Класс представления
class MenuItemViewController(
    store: MenuStore,
) : BaseLifecycleAwareViewController<MenuState, Any, ComponentView>(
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

    /** The tap on the user's name or phone: the profile opens (or sign-in, for a guest). */
    fun tryLogin() = dispatch(ClickAccountAction)

    /** The tap on the selected city or on "choose another city": the change of city. */
    fun onCityActionsClick() = dispatch(ClickChangeCityAction)

    /** The tap on the call center: the dialer opens with [phone] filled in (nothing is dialled). */
    fun openCaller(phone: String) {
        val context = (renderer as? View)?.context ?: return
        context.startActivity(
            Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
