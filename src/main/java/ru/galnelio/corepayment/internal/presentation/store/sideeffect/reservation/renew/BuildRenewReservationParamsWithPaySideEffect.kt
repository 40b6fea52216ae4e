/*
 * Configures a QueryEffectStore with the is_renew_with_pay predicate, a ParkingEffect built from
 * the injected ResourceManager, and RENEW_WITH_PAY_ERROR as exception handler; the class declares
 * no members of its own.
 */
package ru.galnelio.corepayment.internal.presentation.store.sideeffect.reservation.renew

import javax.inject.Inject

import unnamed.ParkingEffect
import unnamed.PaymentErrors
import unnamed.PaymentReservationPredicates
import unnamed.QueryEffectStore
import unnamed.ResourceManager

internal class BuildRenewReservationParamsWithPaySideEffect @Inject constructor(
    resourceManager: ResourceManager
) : QueryEffectStore(
    query = PaymentReservationPredicates.is_renew_with_pay,
    effect = ParkingEffect(resourceManager),
    exceptionHandler = PaymentErrors.RENEW_WITH_PAY_ERROR
)
