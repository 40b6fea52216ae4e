/*
 * Passes QueryEffectStore the is_mobile_renew predicate, RENEW_MOBILE_EFFECT and
 * RENEW_MOBILE_ERROR as its exception handler; the class has an empty injectable constructor and
 * no members of its own.
 */
package ru.galnelio.corepayment.internal.presentation.store.sideeffect.reservation.renew

import javax.inject.Inject

import unnamed.MobileParamsEffects
import unnamed.PaymentErrors
import unnamed.PaymentReservationPredicates
import unnamed.QueryEffectStore

internal class BuildRenewMobileParamsSideEffect @Inject constructor() :
    QueryEffectStore(
        query = PaymentReservationPredicates.is_mobile_renew,
        effect = MobileParamsEffects.RENEW_MOBILE_EFFECT,
        exceptionHandler = PaymentErrors.RENEW_MOBILE_ERROR
    )
