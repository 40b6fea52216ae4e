/*
 * Side effect for OPEN_PAYMENT_ABONEMENT that reuses SelectAbonementNavigation over the injected
 * NavigationHandler, but builds it with 1 where the back side effect passes 0.
 */
package ru.garrotor.fedfeatureabonement.selectabonement.internal.presentation.store.sideeffect

import javax.inject.Inject
import unnamed.ActionFilter
import unnamed.SelectAbonementNavigation
import unnamed.NavigationHandler
import unnamed.ResultMapper
import unnamed.SideEffect

internal class OpenPaymentAbonementSideEffect @Inject constructor(
    output: NavigationHandler
) : SideEffect(
    ActionFilter.OPEN_PAYMENT_ABONEMENT,
    SelectAbonementNavigation(output, 1),
    ResultMapper.OPEN_PAYMENT_ABONEMENT
)
