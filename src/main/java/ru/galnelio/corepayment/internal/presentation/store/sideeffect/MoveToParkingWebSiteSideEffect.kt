/*
 * Registers the MOVE_TO_WEB_SITE side effect with no dependencies; filterMoveToWebSite and
 * filterMoveToWebSiteState both come from PaymentActionFilter.
 */
package ru.galnelio.corepayment.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.PaymentActionFilter
import unnamed.SideEffect
import unnamed.SideEffectName

internal class MoveToParkingWebSiteSideEffect @Inject constructor() : SideEffect(
    filter = PaymentActionFilter.filterMoveToWebSite,
    effect = PaymentActionFilter.filterMoveToWebSiteState,
    name = SideEffectName.MOVE_TO_WEB_SITE
)
