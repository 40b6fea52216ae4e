/*
 * Declares a view controller for the renewal reservation screen that passes its store straight to
 * BaseViewController, with null as the second argument.
 */
package ru.garrotor.fedfeaturerenewalreservation.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.AccountUiAction
import unnamed.ComponentOwner
import unnamed.RenewalState
import unnamed.StoreInit

internal class RenewalReservationViewController(store: StoreInit) :
    BaseViewController<RenewalState, Any, ComponentOwner>(
        store,
        null
    )
