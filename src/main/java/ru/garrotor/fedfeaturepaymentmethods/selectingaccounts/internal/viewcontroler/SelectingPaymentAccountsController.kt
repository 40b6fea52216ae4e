/*
 * Declares an injectable view controller that passes its EditVehicleViewModel store and null to
 * BaseViewController, typed on SelectingPaymentAccountsState, BaseStateModel and ComponentOwner.
 */
package ru.garrotor.fedfeaturepaymentmethods.selectingaccounts.internal.viewcontroler

import javax.inject.Inject

import ru.galnelio.corepresentation.unidirectional.BaseViewController

import unnamed.BaseStateModel
import unnamed.ComponentOwner
import unnamed.EditVehicleViewModel
import unnamed.SelectingPaymentAccountsState

internal class SelectingPaymentAccountsController @Inject constructor(
    store: EditVehicleViewModel,
) : BaseViewController<
        SelectingPaymentAccountsState,
        BaseStateModel,
        ComponentOwner,
        >(store, null)
