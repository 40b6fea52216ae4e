/*
 * Binds BenefitsActions.VehicleSelect under BindType.VEHICLE_SELECT to a handler that drops its
 * first argument. It passes the second argument, the action, unchanged and possibly null, to
 * onClickOneVehicleSelected.
 */
package ru.garrotor.fedfeatureabonement.benefits.internal.presentation.store.bindactionsource

import javax.inject.Inject
import unnamed.BenefitsActions
import unnamed.BenefitsOutput
import unnamed.BindActionsWithoutInputSource
import unnamed.BindType

internal class VehicleSelectBindActionSource @Inject constructor(benefitsOutput: BenefitsOutput) : BindActionsWithoutInputSource(
    bindActions = BenefitsActions.VehicleSelect,
    actions = { _: Any?, action: Any? ->
        benefitsOutput.onClickOneVehicleSelected(action)
    },
    bindType = BindType.VEHICLE_SELECT
)
