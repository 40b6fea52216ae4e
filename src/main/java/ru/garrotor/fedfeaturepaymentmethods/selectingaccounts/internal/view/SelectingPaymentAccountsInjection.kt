package ru.garrotor.fedfeaturepaymentmethods.selectingaccounts.internal.view

import ru.garrotor.fedfeaturepaymentmethods.selectingaccounts.internal.viewcontroler.SelectingPaymentAccountsController

import unnamed.EditVehicleViewModel
import unnamed.ErrorHandler
import unnamed.FeatureComponent

/**
 * Fills the account selection screen's injected fields from its component: the error handler
 * (the component's provider 1) and a view controller over the screen's store (listProvider).
 */
internal fun FeatureComponent.inject(fragment: SelectingPaymentAccountsFragment) {
    fragment.errorResolutionByCase = sourceFactory.get() as ErrorHandler
    fragment.viewController = SelectingPaymentAccountsController(listProvider.get() as EditVehicleViewModel)
}
