/*
 * Configures a QueryEffectStore for the payment section, whose effect comes from
 * PaymentSectionEffect built with resources and the reservation payment-section factory; unlike
 * most siblings, no selecting number is passed.
 */
package ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect

import javax.inject.Inject
import javax.inject.Named

import ru.galnelio.coreui.adapter.factories.reservation.ReservationPaymentSectionFactory

import unnamed.ChangesFlow
import unnamed.PaymentSectionEffect
import unnamed.QueryEffectStore
import unnamed.ResourceManager
import unnamed.StateActionLambda
import unnamed.ZoneMapperLambda

/**
 * The flow parameter carries the paymentMethodClickSharedFlow qualifier, so the injector resolves
 * it only against a binding of that exact name.
 */
class CreateSectionPaymentSideEffect @Inject constructor(
    @Named(value = "paymentMethodClickSharedFlow")
    sharedFlow: ChangesFlow,
    resourceManager: ResourceManager,
    reservationPaymentSectionFactory: ReservationPaymentSectionFactory
) : QueryEffectStore(
    filter = StateActionLambda.paymentFilter,
    effectGenerator = PaymentSectionEffect(
        resourceManager,
        reservationPaymentSectionFactory
    ),
    errorMapper = ZoneMapperLambda.paymentMapper
)
