/*
 * Supplies the SET_DEFAULT_SUM side effect: the injected nullable amount goes straight into an
 * ActionEpic with argument 1, the class HandlingEnteredSumSideEffect uses with argument 0.
 */
package ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.ActionEpic
import unnamed.DeviceManager
import unnamed.FixParkingEpicFunction
import unnamed.PayOutputMapperH
import unnamed.SideEffect

internal class SetDefaultSumSideEffect @Inject constructor(
    amount: Int?,
    deviceManager: DeviceManager
) : SideEffect(FixParkingEpicFunction.SET_DEFAULT_SUM,
    ActionEpic(amount, 1),
    PayOutputMapperH.SET_DEFAULT_SUM)
