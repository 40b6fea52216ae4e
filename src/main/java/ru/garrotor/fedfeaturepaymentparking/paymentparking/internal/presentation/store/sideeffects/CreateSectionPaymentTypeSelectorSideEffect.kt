package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects

import javax.inject.Inject
import ru.galnelio.domain.entity.paymenttype.PaymentType
import unnamed.MultiActionLambda2
import unnamed.Reservations
import unnamed.ResultMapperLambda
import unnamed.SideEffect

/**
 * The callback is a public JVM field and also goes to MultiActionLambda2 with selector 26. A
 * payment type change in the section calls straight into it.
 */
class CreateSectionPaymentTypeSelectorSideEffect @Inject constructor(
    @JvmField val onPaymentTypeChange: (PaymentType) -> Unit
) : SideEffect(
    Reservations.SECTION_PAYMENT_TYPE_SELECTOR,
    MultiActionLambda2(onPaymentTypeChange, 26),
    ResultMapperLambda.SECTION_PAYMENT_TYPE_SELECTOR_RESULT
)
