/*
 * Side effect for BACK_SELECT_ABONEMENT that runs SelectAbonementNavigation over the injected
 * NavigationHandler with 0. OpenPaymentAbonementSideEffect uses the same class with 1.
 */
package ru.garrotor.fedfeatureabonement.selectabonement.internal.presentation.store.sideeffect

import javax.inject.Inject
import unnamed.ActionFilter
import unnamed.SelectAbonementNavigation
import unnamed.NavigationHandler
import unnamed.ResultMapper
import unnamed.SideEffect

internal class BackSelectAbonementSideEffect @Inject constructor(
    output: NavigationHandler,
) : SideEffect(
    ActionFilter.BACK_SELECT_ABONEMENT,
    SelectAbonementNavigation(output, 0),
    ResultMapper.BACK_SELECT_ABONEMENT
)
